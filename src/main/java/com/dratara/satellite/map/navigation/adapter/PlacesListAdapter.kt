/*
 * Shows a list of nearby places, each row with a category icon, the place's name and its distance
 * formatted in kilometres, and reports row taps to a listener as coordinates plus name.
 * onCreateViewHolder inflates a row binding, onBindViewHolder hands the place at that position to
 * the holder, and the holder fills the views and wires the click. setData swaps in a new list and
 * redraws every row.
 */
package com.dratara.satellite.map.navigation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratara.satellite.map.navigation.model.NearByPlaces
import com.dratara.satellite.map.navigation.utils.CalculationUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemViewPlacesDetailsBinding

/**
 * placeCategory is the same value for the whole adapter, so every row loads the same icon whatever
 * the place is.
 */
class PlacesListAdapter(
    private val mContext: Context,
    private var resultList: List<NearByPlaces>,
    private val placeCategory: Int,
    private val clickListener: OnNearByPlaceClickListener
) : RecyclerView.Adapter<PlacesListAdapter.ViewHolder>() {

    var drawable = R.drawable.ic_nearby_place_airport

    override fun getItemCount(): Int = resultList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = resultList[position]
        holder.bindData(place)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemViewPlacesDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<NearByPlaces>) {
        this.resultList = list
        // Rebinds all visible rows, since no comparison between the old and new list is made.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemViewPlacesDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(place: NearByPlaces) {
            // Glide takes placeCategory as its image model and loads it into placeIcon.
            Glide.with(binding.imageView4).load(placeCategory).into(binding.placeIcon)
            binding.placeName.text = place.name
            binding.placeDistance.text = CalculationUtils.toKilometersFormatted(place.distance)
            // The listener is set again on every bind, so a recycled row reports the place it was
            // last bound to.
            binding.root.setOnClickListener { onPlaceClick(place, it) }
        }

        private fun onPlaceClick(place: NearByPlaces, it: View?) {
            clickListener.onNearByPlaceClicked(place.lat, place.lng, place.name)

        }
    }

    interface OnNearByPlaceClickListener {
        fun onNearByPlaceClicked(latitude: Double, longitude: Double, name: String)
    }
}
