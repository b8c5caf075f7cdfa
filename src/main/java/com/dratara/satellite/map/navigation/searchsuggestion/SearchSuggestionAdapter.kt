/*
 * Shows place suggestions in a RecyclerView, one address per row. Callers register a click
 * callback with setOnClickListener and replace the whole list with setSuggestionItem. Each bind
 * writes the address into the row's text view and attaches a listener that passes that row's
 * PlacesName to the callback.
 */
package com.dratara.satellite.map.navigation.searchsuggestion

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ShowSuggestionSearchItemBinding

class SearchSuggestionAdapter :
    RecyclerView.Adapter<SearchSuggestionAdapter.ViewHolder>() {

    /**
     * Null until setOnClickListener runs, so taps before then are ignored by the safe call.
     */
    private var onItemClick: ((PlacesName) -> Unit)? = null
    private var placesNameList: List<PlacesName> = emptyList()

    override fun getItemCount() = placesNameList.size

    fun setOnClickListener(onItemClickListener: (PlacesName) -> Unit) {
        onItemClick = onItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSuggestionItem(placesName: List<PlacesName>) {
        this.placesNameList = placesName
        // The list is swapped whole, so every visible row is rebound; an empty list clears the
        // view.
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

        fun bindSuggestion(placesName: PlacesName) {
            Log.d("suggestionName", "bindSuggestion: "+placesName.address)
            binding.txtSuggestion.text = placesName.address

            // Only the text view takes the click, not the whole row. The listener is set again on
            // each bind, so a recycled holder reports its current item.
            binding.txtSuggestion.setOnClickListener {
                onItemClick?.invoke(placesName)
            }

        }
    }
}
