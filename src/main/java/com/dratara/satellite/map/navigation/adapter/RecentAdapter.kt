/*
 * Lists recent searches by address, each row with a menu button that opens a popup offering
 * deletion. As a ListAdapter it takes new lists through submitList and uses DiffCallback to work
 * out which rows changed. Item taps and delete choices go to two optional callbacks set through
 * setOnItemClick and setOnItemClickDelete; until they are set, those actions do nothing. Click
 * handlers are built on each bind from helper objects holding the adapter, holder and model, and
 * the static companion functions take those same values as explicit parameters so they can run
 * without an instance receiver.
 */
package com.dratara.satellite.map.navigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.database.recent.RecentModel
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.SearchLayoutBinding
import unnamed.HolderBindFunction
import unnamed.MultiActionFunction

class RecentAdapter(private val context: Context) :
    ListAdapter<RecentModel, RecentAdapter.RecentViewHolder>(DiffCallback()) {
    /**
     * Nullable, so taps that arrive before a callback is registered are dropped by the safe calls.
     */
    private var onItemClickListener: ((RecentModel) -> Unit)? = null
    private var onItemClickDeleteListener: ((RecentModel) -> Unit)? = null

    inner class RecentViewHolder(
        val binding: SearchLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both click handlers are replaced on every bind so they refer to the model now shown in
         * this row.
         */
        fun bindData(recentModel: RecentModel) {
            binding.txtRecent.text = recentModel.address
            with(ExtensionUtils) {
                binding.imgShowMenu.setOnOneClickListener(400L, HolderBindFunction(this@RecentAdapter, this@RecentViewHolder, recentModel, 0)::invoke)
                binding.root.setOnOneClickListener(400L, MultiActionFunction(4, this@RecentAdapter, recentModel)::invoke)
            }
        }
    }

    fun setOnItemClick(onItemClick: (RecentModel) -> Unit) {
        this.onItemClickListener = onItemClick
    }

    fun setOnItemClickDelete(onItemClickDelete: (RecentModel) -> Unit) {
        this.onItemClickDeleteListener = onItemClickDelete
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewHolder {
        val binding = SearchLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecentViewHolder, position: Int) {
        val recentLocation = getItem(position)
        holder.bindData(recentLocation)
    }

    class DiffCallback : DiffUtil.ItemCallback<RecentModel>() {
        override fun areItemsTheSame(
            oldItem: RecentModel, newItem: RecentModel
        ): Boolean {
            // Entries with the same address count as the same row even when other fields differ;
            // areContentsTheSame then decides whether that row is rebound.
            return oldItem.address == newItem.address
        }

        override fun areContentsTheSame(
            oldItem: RecentModel, newItem: RecentModel
        ): Boolean {
            // Compares with equals, so the row is redrawn only when equals reports a difference.
            return oldItem == newItem
        }
    }

    private fun showPopUp(binding: SearchLayoutBinding, favEntity: RecentModel) {
        val popupMenu = PopupMenu(context, binding.imgShowMenu)
        popupMenu.menuInflater.inflate(R.menu.recent_menu, popupMenu.menu)
        // Force the popup to show menu icons through reflection on its internal helper
        try {
            // Only the first field named mPopup is used; if no such field exists the loop ends
            // without effect and the popup opens with its default icon behaviour.
            for (fField in PopupMenu::class.java.declaredFields) {
                if ("mPopup" == fField.name) {
                    fField.isAccessible = true
                    val mPopup = fField.get(popupMenu)
                    // If the class lookup or the method call fails, the exception is caught below
                    // and the menu still opens.
                    Class.forName(mPopup.javaClass.name)
                        .getMethod("setForceShowIcon", Boolean::class.java)
                        .invoke(mPopup, true)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns true only for the delete entry, marking the click as handled; any other entry
        // returns false.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.deleteRecent -> {
                    onItemClickDeleteListener?.invoke(favEntity)
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }

    companion object {
        @JvmStatic
        fun onMenuButtonClicked(adapter: RecentAdapter, holder: RecentViewHolder, recentModel: RecentModel, view: View): Unit? {
            adapter.showPopUp(
                holder.binding,
                recentModel
            )
            return Unit
        }
        /**
         * Yields null when no item callback is registered, otherwise the callback's result.
         */
        @JvmStatic fun onItemClicked(adapter: RecentAdapter, recentModel: RecentModel, view: View) = adapter.onItemClickListener?.invoke(recentModel)
    }
}
