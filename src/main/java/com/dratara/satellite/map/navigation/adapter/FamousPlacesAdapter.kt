/*
 * Shows famous places in a RecyclerView, with positions 3 and 14 used as small native ad rows.
 * setList swaps in the whole list and redraws it. getItemViewType picks the row type from the
 * index alone, and onCreateViewHolder inflates the matching layout. onBindViewHolder either fills
 * a place row and wires its tap to the listener, or requests an ad through SmallNativeAdsManager,
 * gated by SharedPreferences flags that are read on every bind.
 */
package com.dratara.satellite.map.navigation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.SmallNativeAdsManager
import com.dratara.satellite.map.navigation.model.FamousPlaces
import com.dratara.satellite.map.navigation.utils.LocaleUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.util.Locale

class FamousPlacesAdapter(private val mContext: Context,private val clickListener: OnFamousPlaceClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the FamousPlaces item of a tapped row; it is called from the click listener set in
     * onBindViewHolder.
     */
    interface OnFamousPlaceClickListener {
        fun onFamousPlaceClicked(place :FamousPlaces)
    }

    private var placesList: List<FamousPlaces> = listOf()
    private val contentViewType = 1
    private var adViewType = 0

    /**
     * Set once an ad has been requested for position 3 (or 14). Until then, each bind of that
     * position clears SmallNativeAdsManager.isNativeRequested; nothing here sets either flag back
     * to false.
     */
    var isNativeLoadAtPos3=false
    var isNativeLoadAtPos14=false
    /**
     * The row type depends only on the index, so a list of 4 items gets one ad row at index 3 and
     * none at 14.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position ==3 || position ==14)
            adViewType
        else
            contentViewType
    }

    override fun getItemCount(): Int {
        return placesList.size
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setList(placesList: List<FamousPlaces>) {
        this.placesList = placesList
        // Calling Recyclerview's Notifydatasetchanged function
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder) {
            val viewHolder: ViewHolder = holder
            // Locale.equals compares language, country and variant, so only a locale equal to
            // plain "ar" gives right-to-left; an Arabic locale with a country gets left-to-right.
            if (LocaleUtils.locale == Locale("ar")) {
                viewHolder.layoutLtrRtl.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                viewHolder.layoutLtrRtl.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
            val listItem: FamousPlaces = placesList[position]

            Glide.with(mContext)
                .load(listItem.imageResource)
                .into(viewHolder.famousPlaceImageView)

            viewHolder.famousPlaceName.text = listItem.placeName
            viewHolder.famousCountryName.text = listItem.countryName
            // The lambda captures this bind's item, so a tap reports the place shown when the row
            // was bound.
            viewHolder.famousPlacesMainLayout.setOnClickListener {
                clickListener.onFamousPlaceClicked(listItem)
            }
            // A non-recyclable holder is not reused for other positions, so RecyclerView creates
            // fresh place rows instead.
            holder.setIsRecyclable(false)
        }
        else if (holder is NativeAdViewHolder){
            val viewHolder: NativeAdViewHolder = holder

            // Clears the shared flag only before this position's first request; after that,
            // rebinding leaves it alone.
            if(position == 3 &&!isNativeLoadAtPos3){
                SmallNativeAdsManager.isNativeRequested=false
            }
            if(position == 14 &&!isNativeLoadAtPos14){
                SmallNativeAdsManager.isNativeRequested=false
            }
            // An empty unit id blocks the requests at both ad positions.
            val nativeAdEnabled = SharedPreferences.getBoolean(mContext, AdsConfig.keyAdmobNativeEnabled)
            val admobFamousNear = SharedPreferences.getString(mContext, AdsConfig.keyAdmobAdUnitNativeNearByPlacesId)
            Log.e("nativeAdTag", "FamousFrag ->  nativeAdEnabled -> $nativeAdEnabled unitId-> $admobFamousNear Bool ->${SharedPreferences.getBoolean(mContext, AdsConfig.keyAdmobNativeAdFamousPlacesEnabled)}")

            // Position 3 needs the global switch, a non-empty id and the famous-places switch. The
            // cast throws ClassCastException unless mContext is an Activity. The request repeats
            // on rebind because isNativeLoadAtPos3 is only set here, not checked.
            if (position == 3 &&nativeAdEnabled && admobFamousNear != "" && SharedPreferences.getBoolean(
                    mContext,
                    AdsConfig.keyAdmobNativeAdFamousPlacesEnabled
                )) {
                Log.e("nativeAdUit", "Famous Places Request")
                SmallNativeAdsManager(mContext as Activity).requestNativeAd(viewHolder.flAdPlaceholder, viewHolder.loadingLay,admobFamousNear,"Famous")
                isNativeLoadAtPos3=true
            }
           else if (position == 14 &&nativeAdEnabled && admobFamousNear != "" && SharedPreferences.getBoolean(
                    mContext,
                    AdsConfig.keyadmobFamousSecondNativeEnabled
                )) {
                SmallNativeAdsManager(mContext as Activity).requestNativeAd(viewHolder.flAdPlaceholder, viewHolder.loadingLay,admobFamousNear,"Famous")
                isNativeLoadAtPos14=true
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == adViewType) {

            val view = inflater.inflate(R.layout.item_famous_ad, parent, false)
            viewHolder = NativeAdViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_view_famous_place, parent, false)
            viewHolder = ViewHolder(view)
        }
        return viewHolder

    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var flAdPlaceholder: FrameLayout = view.findViewById(R.id.flAdPlaceholder)
        var loadingLay: FrameLayout = view.findViewById(R.id.loading_lay)

    }
    /**
     * layoutLtrRtl is the view whose direction follows the locale check in onBindViewHolder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val famousPlaceImageView: ImageView = view.findViewById(R.id.fp_imageView)
        val famousPlaceName: TextView = view.findViewById(R.id.fp_place_name)
        val famousCountryName: TextView = view.findViewById(R.id.fp_country_name)
        val famousPlacesMainLayout:LinearLayout = view.findViewById(R.id.famous_places_layout)
        val layoutLtrRtl:LinearLayout = view.findViewById(R.id.title_place_name_view)
    }

}
