/*
 * Shows famous places in a RecyclerView. Entries whose placeName is "native_AD" become ad rows for
 * non-premium users, and every other entry shows an image, a place name and a country. Ad markers
 * are part of the list passed to setList, which therefore controls where they appear. An ad is
 * requested only when an ad row is bound at position 4 or 17, and the two public flags record that
 * a slot has already made its request. Taps on content rows go to OnFamousPlaceClickListener.
 */
package com.dratara.satellite.map.navigation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.SmallNativeAdsManager
import com.dratara.satellite.map.navigation.model.FamousPlaces
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FamousPlacesLayoutBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemFamousAdBinding

class FamousPlacesAdapterNew(
    private val mContext: Context,
    private val clickListener: OnFamousPlaceClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for ad rows. It must differ from contentViewType, because onCreateViewHolder
     * chooses the layout by comparing against it.
     */
    private var adViewType = 0
    private val contentViewType = 1
    private var placesList = emptyList<FamousPlaces>()
    /**
     * Set to true after the request at position 4; the next flag does the same for position 17.
     * Nothing in this class sets either back to false.
     */
    var isNativeLoadAtPos3 = false
    var isNativeLoadAtPos14 = false


    override fun getItemCount(): Int = placesList.size

    override fun getItemViewType(position: Int): Int {

        // For premium users a "native_AD" entry falls through to a normal content row.
        return if (placesList[position].placeName == "native_AD" && !Constants.isPremium) {
            adViewType
        } else {
            contentViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = placesList[position]
            holder.bindData(item)
        } else if (holder is NativeAdViewHolder) {

            // SmallNativeAdsManager's shared isNativeRequested flag is cleared only until this
            // slot has made its request. After that, rebinding the row while scrolling leaves the
            // flag untouched.
            if (position == 4 && !isNativeLoadAtPos3) {
                SmallNativeAdsManager.isNativeRequested = false // Reset flag
            }
            if (position == 17 && !isNativeLoadAtPos14) {
                SmallNativeAdsManager.isNativeRequested = false // Reset flag
            }
            val nativeAdEnabled =
                SharedPreferences.getBoolean(mContext, AdsConfig.keyAdmobNativeEnabled)
            val unitId =
                SharedPreferences.getString(mContext, AdsConfig.keyAdmobAdUnitNativeNearByPlacesId)

            Log.e(
                "nativeAdTag",
                "FamousFrag ->  nativeAdEnabled -> " + nativeAdEnabled + " unitId-> " + unitId + " Bool ->" + SharedPreferences.getBoolean(
                    mContext,
                    AdsConfig.keyAdmobNativeAdFamousPlacesEnabled
                )
            )


            // Position 4 depends on the famous-places setting and position 17 on the second-native
            // setting. Ad rows at any other position get no request.
            if (position == 4
                && nativeAdEnabled
                && unitId != ""
                && SharedPreferences.getBoolean(
                    mContext,
                    AdsConfig.keyAdmobNativeAdFamousPlacesEnabled
                )
            ) {
                Log.e("nativeAdUit", "Famous Places Request")
                // mContext is cast to Activity, so the adapter must be created with an Activity
                // context or this throws ClassCastException.
                SmallNativeAdsManager(mContext as Activity).requestNativeAd(
                    holder.flAdPlaceholder,
                    holder.loadingLay,
                    unitId,
                    "FamousPlaces"
                )
                isNativeLoadAtPos3 = true
            }
            else if (position == 17
                && nativeAdEnabled
                && unitId != ""
                && SharedPreferences.getBoolean(
                    mContext,
                    AdsConfig.keyadmobFamousSecondNativeEnabled
                )
            ) {

                SmallNativeAdsManager(mContext as Activity).requestNativeAd(
                    holder.flAdPlaceholder,
                    holder.loadingLay,
                    unitId,
                    "FamousPlaces"
                )
                isNativeLoadAtPos14 = true
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == adViewType) {
            val binding = ItemFamousAdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NativeAdViewHolder(binding)
        } else {
            val binding = FamousPlacesLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding)

        }


    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(placesList: List<FamousPlaces>) {
        this.placesList = placesList
        // Every row is rebound after this call. Ad rows at positions 4 and 17 run the request
        // logic again, subject to the two flags.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: FamousPlacesLayoutBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindData(place: FamousPlaces) {
            view.imgFamousPlace.setImageResource(place.imageResource)
            view.txtPlaceName.text = place.placeName
            view.txtCountryName.text = place.countryName

            view.root.setOnClickListener {
                clickListener.onFamousPlaceClicked(place)
            }
        }
    }

    /**
     * Declared as a nested class, not an inner one, because it only exposes the ad container and
     * the loading view that onBindViewHolder passes to the ads manager.
     */
    class NativeAdViewHolder(val view: ItemFamousAdBinding) :
        RecyclerView.ViewHolder(view.root) {
        var flAdPlaceholder = view.flAdPlaceholder
        var loadingLay = view.loadingLay
    }

    interface OnFamousPlaceClickListener {
        fun onFamousPlaceClicked(place: FamousPlaces)
    }
}
