/*
 * Lists saved routes by origin and destination name, with a delete button and a start button on
 * each row. bindData reads the route at the holder's position, and each button's handler is built
 * on every bind from the adapter, the holder and a different numeric argument. The static
 * companion functions resolve the row from the holder's adapter position at click time, then pass
 * the route's id to the delete listener or the whole RouteInfo to the show-location listener.
 * routeList is read-only here, so removing a route has to happen outside the adapter.
 */
package com.dratara.satellite.map.navigation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.database.RouteInfo
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemViewSavedRouteNewBinding
import android.view.View
import unnamed.SavedRouteClickFunction

class SavedRoutesAdapter(
    private val routeList: List<RouteInfo>,
    private val deleteListener: OnSavedRouteDeleteListener,
    private val showLocationListener: OnSavedRouteShowLocationListener
) : RecyclerView.Adapter<SavedRoutesAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return routeList.size
    }


    /**
     * The position parameter is not passed on; the holder reads its route through its own
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewSavedRouteNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
         return ViewHolder(binding)
    }


    inner class ViewHolder(val binding: ItemViewSavedRouteNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            binding.originText.text = routeList[position].sourceName
            binding.destinationText.text = routeList[position].destinationName
            with(ExtensionUtils) {
                binding.btnDelete.setOnOneClickListener(action = SavedRouteClickFunction(this@SavedRoutesAdapter, this@ViewHolder, 0)::invoke)
                binding.btnStart.setOnOneClickListener(action = SavedRouteClickFunction(this@SavedRoutesAdapter, this@ViewHolder, 1)::invoke)
            }
        }
    }

    interface OnSavedRouteDeleteListener {
        fun onSavedRouteDelete(id: Int)
    }

    interface OnSavedRouteShowLocationListener {
        fun onSavedRouteShowLocation(routeInfo: RouteInfo)
    }

    companion object {
        @JvmStatic
        fun onDeleteClicked(adapter: SavedRoutesAdapter, holder: ViewHolder, view: View): Unit? =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { adapter.deleteListener.onSavedRouteDelete(adapter.routeList[it].id) }

        @JvmStatic
        fun onShowLocationClicked(adapter: SavedRoutesAdapter, holder: ViewHolder, view: View): Unit? =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { adapter.showLocationListener.onSavedRouteShowLocation(adapter.routeList[it]) }
    }
}
