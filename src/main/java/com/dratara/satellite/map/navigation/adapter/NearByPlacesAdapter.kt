/*
 * Shows nearby places and native ad slots in one list. An entry named "native_AD" becomes an ad
 * row unless the user is premium, in which case it is shown as an ordinary place row. `setData`
 * swaps in a whole new list and redraws everything. Ad rows request an ad only when three saved ad
 * settings allow it, and then set `isNativeLoad`.
 */
package com.dratara.satellite.map.navigation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.SmallNativeAdsManager
import com.dratara.satellite.map.navigation.model.NearByPlaces
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemNearAdBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemViewNearbyPlacesNewBinding

class NearByPlacesAdapter(
    private val context: Context,
    private val clickListener: OnNearByPlaceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type codes returned by `getItemViewType` and checked in `onCreateViewHolder`.
         */
        const val NATIVE_AD_LAYOUT = 0
        const val ITEM_VIEW_LAYOUT = 1
    }

    /**
     * Becomes true the first time an ad row requests an ad; nothing in this adapter sets it back
     * to false.
     */
    var isNativeLoad: Boolean = false

    /**
     * Empty until `setData` is called, so the list shows no rows before then.
     */
    private var nearbyPlacesList: List<NearByPlaces> = emptyList()

    override fun getItemCount(): Int {
        return nearbyPlacesList.size
    }

    /**
     * For example, the name "native_AD" gives `NATIVE_AD_LAYOUT` (0) when `isPremium` is false,
     * but `ITEM_VIEW_LAYOUT` (1) when it is true. Any other name always gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!nearbyPlacesList[position].name.equals(
                "native_AD"
            ) || Constants.isPremium
        ) ITEM_VIEW_LAYOUT else NATIVE_AD_LAYOUT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val nearbyPlaces = nearbyPlacesList[position]
        // Dispatches on the holder class. The ad holder does not use the entry at this position.
        if (holder is ViewHolder) {
            holder.binds(nearbyPlaces)
        } else if (holder is NativeAdViewHolder) {
            holder.showNativeAd()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == NATIVE_AD_LAYOUT) {
            NativeAdViewHolder(ItemNearAdBinding.inflate(layoutInflater, parent, false))
        } else {
            ViewHolder(ItemViewNearbyPlacesNewBinding.inflate(layoutInflater, parent, false))
        }

    }

    /**
     * Keeps a reference to the caller's list and redraws every row, with no item-level diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(nearbyPlacesList: List<NearByPlaces>) {
        this.nearbyPlacesList = nearbyPlacesList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemViewNearbyPlacesNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(nearByPlaces: NearByPlaces) {

            // Glide takes the image view as its request owner as well as its target.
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


    inner class NativeAdViewHolder(val binding: ItemNearAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind of an ad row, so scrolling an ad row back into view requests an ad
         * again.
         */
        fun showNativeAd() {

            val nativeEnabled = SharedPreferences.getBoolean(
                context, AdsConfig.keyAdmobNativeEnabled
            )
            // The place-list ad unit id, compared below against an empty string.
            val adUnitId = SharedPreferences.getString(
                context, AdsConfig.keyAdmobAdUnitNativeNearByPlacesId
            )
            // All three must hold: native ads enabled overall, a non-empty ad unit id, and the
            // place-list ad switch on.
            if (nativeEnabled && adUnitId != "" && SharedPreferences.getBoolean(
                    context, AdsConfig.keyAdmobNativeAdNearByPlacesEnable
                )
            ) {
                Log.e("nativeAdUits","nearbyplace")
                var mNativeAd = SmallNativeAdsManager.mNativeAd
                // Needs the adapter's context to be an Activity. The placeholder and loading views
                // of this row are handed to the manager along with the "NearbyPlaces" label.
                SmallNativeAdsManager(context as Activity)
                    .requestNativeAd(
                        binding.flAdPlaceholder,
                        binding.loadingLay,
                        adUnitId,
                        "NearbyPlaces"

                )
                isNativeLoad = true
            }
        }

    }

}
