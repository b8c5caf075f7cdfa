/*
 * Feeds a RecyclerView of metro-map countries. Each row shows a flag loaded with Glide and a
 * country name, and for non-premium users a native ad row takes position 6. setData replaces the
 * whole list and refreshes every row. onCreateViewHolder picks the row layout from
 * getItemViewType, and onBindViewHolder either binds the country or asks the ad holder to request
 * an ad. Row taps go to the OnItemClickListener supplied by the host.
 */
package com.dratara.satellite.map.navigation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.SmallNativeAdsManager
import com.dratara.satellite.map.navigation.ui.subway.data.model.MetroMap
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.CountriesListRowItemNewBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemFamousAdBinding

class CountriesAdapter(private val context: Context,private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData replaces this list as a whole. Its size is the item count, so the ad row takes one
     * of these slots instead of being added on top.
     */
    private var countriesList = emptyList<MetroMap>()
    private var isNativeEnable = true
    override fun getItemCount(): Int = countriesList.size

    override fun getItemViewType(position: Int): Int {
        // Only the fixed index 6 becomes an ad, so a list of six or fewer items never shows one.
        // Premium users get a normal country row at that index.
        return if (position == 6 && !Constants.isPremium) {
            NATIVE_AD_LAYOUT
        } else {
            ITEM_VIEW_LAYOUT
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(countriesList: List<MetroMap>,isNativeEnable : Boolean) {
        this.countriesList = countriesList
        this.isNativeEnable = isNativeEnable
        // The entire list is swapped at once, so a full refresh is used instead of item-level
        // change events.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is fetched for every position, including the ad slot, so position must always
        // be within countriesList.
        val currentItem = countriesList[position]
        if( holder is MyViewHolder ) {
            holder.bind(currentItem)
        }
        else if (holder is NativeAdViewHolder) {
            holder.showNativeAd()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == NATIVE_AD_LAYOUT) {
            val binding = ItemFamousAdBinding.inflate(
                inflater, parent, false
            )
            NativeAdViewHolder(binding)
        } else {
            val binding = CountriesListRowItemNewBinding.inflate(
                inflater, parent, false
            )
            MyViewHolder(binding)

        }
    }

    inner class MyViewHolder(val binding: CountriesListRowItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metroMap: MetroMap) {
            Glide.with(binding.root).load(metroMap.flag).into(binding.ivFlag)
            binding.tvName.text = metroMap.country_name
            // The listener is reattached on each bind, so it refers to the country this recycled
            // row currently shows.
            binding.countryView.setOnClickListener{
                onItemClickListener.onItemClicked(metroMap)
            }
        }
    }

    companion object {
        /**
         * getItemViewType returns these values and onCreateViewHolder matches on them, so they
         * must stay distinct.
         */
        const val ITEM_VIEW_LAYOUT = 1
        const val NATIVE_AD_LAYOUT = 0
    }

    inner class NativeAdViewHolder(val binding: ItemFamousAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun showNativeAd() {
            // An ad is requested only when three stored flags hold, the unit id is non-empty and
            // the country list is non-empty.
            val nativeAdEnabled =
                SharedPreferences.getBoolean(context, AdsConfig.keyAdmobNativeEnabled)
            val unitId = SharedPreferences.getString(
                context,
                AdsConfig.keyAdmobAdUnitNativeNearByPlacesId
            )

            Log.e(
                "nativeAdTag",
                "subwayFragment ->  nativeAdEnabled -> " + nativeAdEnabled + " unitId-> " + unitId + " Bool ->" + SharedPreferences.getBoolean(
                    context,
                    AdsConfig.keyAdmobNativeSubwayEnable
                )
            )
            if (
                nativeAdEnabled && unitId != "" && SharedPreferences.getBoolean(
                    context,
                    AdsConfig.keyAdmobNativeSubwayEnable
                ) && countriesList.isNotEmpty()
            ) {
                // The adapter's context is cast to Activity here, so the adapter must be
                // constructed with an Activity or this throws ClassCastException.
                SmallNativeAdsManager(context as Activity).requestNativeAd(
                    binding.flAdPlaceholder,
                    binding.loadingLay,
                    unitId,
                    "SubwayMap"
                )
                Log.d("subwayMapss", "showNativeAd: if...")
            } else {
                Log.d("subwayMapss", "showNativeAd: else")
                // When no ad is requested, the placeholder is still made visible rather than
                // hidden.
                binding.flAdPlaceholder.visibility = View.VISIBLE
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(metroMap: MetroMap)
    }
}
