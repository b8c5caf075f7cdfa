/*
 * Shows nearby places for the route finder with a single row type: an image loaded through Glide,
 * the place name and a click handler. `setData` replaces the whole list and redraws all rows. A
 * tap sends that row's `NearByPlaces` to the listener.
 */
package com.dratara.satellite.map.navigation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratara.satellite.map.navigation.model.NearByPlaces
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemViewNearbyPlacesRouteFinderBinding

class NearByPlacesRouteFinderAdapter(
    private val clickListener: OnNearByPlaceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Starts empty, so nothing is shown until `setData` is called.
     */
    private var nearbyPlacesList: List<NearByPlaces> = emptyList()

    override fun getItemCount(): Int {
        return nearbyPlacesList.size
    }


    /**
     * `onCreateViewHolder` creates only `ViewHolder`, so the type check always matches here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val nearbyPlaces = nearbyPlacesList[position]
        if (holder is ViewHolder) {
            holder.binds(nearbyPlaces)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemViewNearbyPlacesRouteFinderBinding.inflate(layoutInflater, parent, false))
    }

    /**
     * Keeps a reference to the caller's list and redraws every row, with no item-level diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(nearbyPlacesList: List<NearByPlaces>) {
        this.nearbyPlacesList = nearbyPlacesList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemViewNearbyPlacesRouteFinderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler is set again on each bind, so a recycled row reports the place it
         * currently shows.
         */
        fun binds(nearByPlaces: NearByPlaces) {

            Glide.with(binding.nearbyPlaceImageView)
                .load(nearByPlaces.image)
                .into(binding.nearbyPlaceImageView)
            binding.nearbyPlaceTextView.text = nearByPlaces.place_name
            binding.nearbyPlaceMainLayout.setOnClickListener {
                clickListener.onNearByPlaceClicked(nearByPlaces)
            }

        }
    }


    interface OnNearByPlaceClickListener {
        fun onNearByPlaceClicked(nearByPlaces: NearByPlaces)
    }


}
