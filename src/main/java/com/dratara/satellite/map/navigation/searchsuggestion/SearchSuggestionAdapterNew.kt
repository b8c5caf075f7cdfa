/*
 * Shows the same suggestion rows as SearchSuggestionAdapter, but each row holds an Address and
 * displays its formattedAddress. Clicks are wired on the whole row through
 * ExtensionUtils.setOnOneClickListener. The action it receives is the invoke of a
 * MultiActionFunction built with this adapter and the row's Address. The static
 * dispatchAddressClick reaches the private callback from outside an instance and passes an Address
 * to it.
 */
package com.dratara.satellite.map.navigation.searchsuggestion

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ShowSuggestionSearchItemBinding
import android.view.View
import unnamed.MultiActionFunction

class SearchSuggestionAdapterNew :
    RecyclerView.Adapter<SearchSuggestionAdapterNew.ViewHolder>() {

    /**
     * Stays null until setOnClickListener is called; while it is null, dispatchAddressClick passes
     * nothing on.
     */
    private var onItemClick: ((Address) -> Unit)? = null
    private var placesNameList: List<Address> = emptyList()

    override fun getItemCount() = placesNameList.size

    fun setOnClickListener(onItemClickListener: (Address) -> Unit) {
        onItemClick = onItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSuggestionItem(placesName: List<Address>) {
        this.placesNameList = placesName
        // Replaces the list whole and rebinds every row; an empty list clears the view.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindSuggestion(placesNameList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ShowSuggestionSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ShowSuggestionSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindSuggestion(placesName: Address) {
            Log.d("suggestionName", "bindSuggestion: "+placesName.formattedAddress)
            binding.txtSuggestion.text = placesName.formattedAddress

            // with puts ExtensionUtils in scope so that its setOnOneClickListener can be called on
            // the root view. The whole row takes the click, unlike the text-only listener in
            // SearchSuggestionAdapter.
            with(ExtensionUtils) {
                binding.root.setOnOneClickListener(action = MultiActionFunction(6, this@SearchSuggestionAdapterNew, placesName)::invoke)
            }

        }
    }

    companion object {
        /**
         * A companion may read the adapter's private onItemClick. The call returns null when no
         * callback is set and Unit otherwise.
         */
        @JvmStatic fun dispatchAddressClick(adapter: SearchSuggestionAdapterNew, placesName: Address, view: View) =
            adapter.onItemClick?.invoke(placesName) // pass all details
    }
}
