/*
 * Lists the app's languages in a RecyclerView, highlights the one saved in PrefsManager, and
 * places a native ad row at position 5. While isLoading is true, language rows show only a
 * shimmer. Once it is false, a bind fills in the flag and name and wires a tap to onItemClicked,
 * followed by a full redraw. The ad row requests its ad through NativeLang at most once per
 * adapter, guarded by isNativeLoad, and reports success through onAdLoadedClick.
 */
package com.dratara.satellite.map.navigation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.NativeLang
import com.dratara.satellite.map.navigation.model.Language
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.PrefsManager
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.LangNativeAdBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.LanguageLisRowItem2Binding

class LanguagesAdapter(
    private val prefsManager: PrefsManager?,private val languagesList: Array<Language>,internal val onItemClickListener: OnItemClickListener,private val context: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onAdLoadedClick is only called with true, and only after NativeLang reports a loaded ad; a
     * failed load triggers no call.
     */
    interface OnItemClickListener{
        fun onItemClicked(language: Language)
        fun onAdLoadedClick(isLoaded:Boolean)
    }


    /**
     * Nothing in this class clears this flag, so rows show content only after it is set to false
     * from outside and the rows are bound again.
     */
    var isLoading=true
    companion object {
        const val ITEM_NATIVE_AD_VIEW = 0
        const val ITEM_VIEW = 1
    }

    /**
     * Set as soon as a request starts, before its result arrives, so a failed load is never
     * retried by later binds.
     */
    var isNativeLoad: Boolean =false


    /**
     * Only index 5 is an ad row, so with fewer than 6 languages no ad row appears.
     */
    override fun getItemViewType(position: Int): Int {

        return when(position) {
            5 -> {
                ITEM_NATIVE_AD_VIEW
            }
            else -> {
                ITEM_VIEW
            }
        }

    }

    inner class NativeAdViewHolder(val adBinding: LangNativeAdBinding) : RecyclerView.ViewHolder(adBinding.root) {
        fun showNativeAd() {

            // When ads are off or there is no connection, the placeholder is hidden and
            // isNativeLoad stays false, so the next bind of this row checks again.
            if (!isNativeLoad) {
                val unitID = SharedPreferences.getString(context, AdsConfig.keyAdmobAdUnitIdNativeLanguage)
                Log.d("valNativeLanguageEnable", "showNativeAd: ${AdsConfig.valNativeLanguageEnable}")
                if (AdsConfig.valNativeLanguageEnable && Constants.isInternetConnected(context)) {

                    adBinding.flAdPlaceholder.visibility = View.VISIBLE
                    NativeLang.requestNativeAd(
                        context,
                        adBinding.flAdPlaceholder,
                        unitID,
                        "Language"
                    ) { isLoaded: Boolean ->
                        // Handle the result
                        if (isLoaded) {
                             onItemClickListener.onAdLoadedClick(true)
                        }
                    }
                    isNativeLoad = true
                } else {
                    adBinding.flAdPlaceholder.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            ITEM_NATIVE_AD_VIEW -> {
                val adBinding = LangNativeAdBinding.inflate(inflater, parent, false)
                NativeAdViewHolder(adBinding)
            }

            else -> {
                val binding = LanguageLisRowItem2Binding.inflate(inflater, parent, false)
                MyViewHolder(binding)
            }
        }
    }

    inner class MyViewHolder(val binding: LanguageLisRowItem2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        // loadData fills the views with the language at this position
        @SuppressLint("NotifyDataSetChanged")
        fun loadData() {

            // Every bind rechecks isLoading, so the same holder can switch between shimmer and
            // content.
            if (isLoading) {
                startShimmerAnimation()
            } else {
                stopShimmerAnimation()
                val language: Language = languagesList[position]

                // set background color for selected/unselected language
                if (prefsManager?.getString(PrefsManager.PREFS_LANGUAGE, "en") == language.local) {
                    binding.rootView.setBackgroundResource(R.drawable.language_bg_selected_2)
                    binding.tvName.setTextColor(context.getColor(R.color.white))
                } else {
                    binding.rootView.setBackgroundResource(R.drawable.language_bg_normal_2)
                    binding.tvName.setTextColor(context.getColor(R.color.black))
                }

                // set image & name value
                binding.ivFlag.setImageResource(language.flagId)
                binding.tvName.text = language.name

                //set click on item

                binding.rootView.setOnClickListener {
                    onItemClickListener.onItemClicked(language)
                    // The full redraw reruns the selection check for every row, so the new
                    // highlight appears only if the listener has already stored the choice under
                    // PREFS_LANGUAGE.
                    notifyDataSetChanged()
                }
            }
        }

        fun startShimmerAnimation() {
            binding.shimmerLayout.startShimmer()
        }

        /**
         * Runs on every content bind, even when the shimmer has already been stopped.
         */
        fun stopShimmerAnimation() {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.setShimmer(null)
        }

    }

    override fun getItemCount() = languagesList.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // MyViewHolder reads its language from its own position, while NativeAdViewHolder depends
        // only on adapter-wide flags.
        if (holder is LanguagesAdapter.MyViewHolder) {
            holder.loadData()
        }
        else if (holder is LanguagesAdapter.NativeAdViewHolder) {
            holder.showNativeAd()
        }

    }
}
