/*
 * Drives a dashboard RecyclerView with three kinds of row, chosen from each HomeItemModel's tag: a
 * native ad slot, a section title, or a clickable icon-and-title entry. The host passes in the
 * list through setItemList, which replaces it whole and redraws every row. The host also registers
 * one click callback through setOnClickListener, and handleItemClick forwards clicks to it. The
 * companion flag onBackPressHideHomeAd, the premium state and a stored enable flag together decide
 * whether an ad row shows and whether it requests an ad each time it is bound.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.NativeMain
import com.dratara.satellite.map.navigation.ui.dashboard.viewpager.HomeItemModel
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.HomeItemBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemDashboardAdBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.TitleLayoutBinding
import unnamed.MultiActionFunction

@SuppressLint("NotifyDataSetChanged")
class HomeAdapter(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClick: ((item: HomeItemModel) -> Unit)? = null
    private var dashBoardList: ArrayList<HomeItemModel> = arrayListOf()

    companion object {
        // Lives in the companion, so it is shared by all adapter instances; it is read at each ad
        // bind, so a change only affects rows bound afterwards.
        var onBackPressHideHomeAd = false
        fun setBackPressClick(hide: Boolean) { onBackPressHideHomeAd = hide }
        const val ITEM_NATIVE_AD_VIEW = 0
        const val ITEM_VIEW = 1
        const val ITEM_TITLE_VIEW = 2

        // Invokes the adapter's registered callback with the item; the view argument is unused,
        // and nothing happens if no listener was set.
        @JvmStatic fun handleItemClick(adapter: HomeAdapter, itemModel: HomeItemModel, view: View) = adapter.onItemClick?.invoke(itemModel)
    }


    override fun getItemCount(): Int {
        return dashBoardList.size
    }


    override fun getItemViewType(position: Int): Int {
        // Premium users never get the ad view type: a "native_AD" row then falls through to
        // ITEM_VIEW and is drawn as an ordinary entry with its drawableId and title. Tag matching
        // is exact and case-sensitive.
        return if (dashBoardList[position].tag == "native_AD" && !Constants.isPremium()) {
            ITEM_NATIVE_AD_VIEW
        } else if (dashBoardList[position].tag == "TITLE") {
            ITEM_TITLE_VIEW
        } else {
            ITEM_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dashboard = dashBoardList[position]
        // Dispatch goes by holder class, which onCreateViewHolder chose from the view type, so
        // each type and its holder must stay paired.
        when (holder) {
            is DashBoardViewHolder -> {
                holder.setData(dashboard)
            }

            is TitleViewHolder -> {
                holder.setTitle(dashboard)
            }

            is NativeAdViewHolder -> {
                holder.setNativeAD()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder

        var inflater = LayoutInflater.from(parent.context)
        when (viewType) {

            ITEM_NATIVE_AD_VIEW -> {
                val binding: ItemDashboardAdBinding =
                    ItemDashboardAdBinding.inflate(inflater, parent, false)
                viewHolder = NativeAdViewHolder(binding)
            }

            ITEM_TITLE_VIEW -> {
                val binding: TitleLayoutBinding = TitleLayoutBinding.inflate(inflater, parent, false)
                viewHolder = TitleViewHolder(binding)
            }

            else -> {
                val binding: HomeItemBinding = HomeItemBinding.inflate(inflater, parent, false)
                viewHolder = DashBoardViewHolder(binding)
            }
        }
        return viewHolder

    }


    inner class NativeAdViewHolder(val binding: ItemDashboardAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setNativeAD() {
            val adUnitId =
                SharedPreferences.getString(context, AdsConfig.keyAdmobNativeAdUnitId)
            // The placeholder hides only for the back-press flag; for premium users or a disabled
            // preference it stays visible but no ad is requested.
            binding.flAdPlaceholder.visibility =
                if (onBackPressHideHomeAd) View.GONE else View.VISIBLE
            Log.d("nativeloadCall", "setNativeAD: $onBackPressHideHomeAd")
            // An ad is requested on every bind that passes all three checks, so a recycled ad row
            // requests again each time it is rebound.
            if (SharedPreferences.getBoolean(
                    context,
                    AdsConfig.keyAdmobNativeMainDashboardEnabled
                ) && !onBackPressHideHomeAd && !Constants.isPremium()
            ) {


                NativeMain.requestNativeAd(
                    context,
                    binding.flAdPlaceholder,
                    adUnitId,
                    "Home"
                )
            }
        }
    }

    inner class DashBoardViewHolder(val binding: HomeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(itemModel: HomeItemModel) {
            binding.ivIcon.setImageResource(itemModel.drawableId)
            // The title field is a string resource id, resolved against the activity.
            val title = context.getString(itemModel.title)
            binding.tvTitle.text = title
            with(ExtensionUtils) {
                // The click handler is built from this adapter and the bound item and passed to
                // setOnOneClickListener along with 500L.
                binding.root.setOnOneClickListener(500L, MultiActionFunction(2, this@HomeAdapter, itemModel)::invoke)
            }
        }

    }

    inner class TitleViewHolder(val binding: TitleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setTitle(dashboard: HomeItemModel) {
            val title = context.getString(dashboard.title)
            binding.txtTitle.text = title
        }

    }


    fun setItemList(dashboardList: ArrayList<HomeItemModel>) {
        // Keeps the caller's list by reference rather than copying it, so the caller's later edits
        // to it show after the next refresh. notifyDataSetChanged rebinds every row, and ad rows
        // request ads again.
        dashBoardList = dashboardList
        notifyDataSetChanged()
    }

    fun setOnClickListener(onItemClickListener: ((item: HomeItemModel) -> Unit)) {
        // Only one listener is held; a later call replaces the earlier one.
        onItemClick = onItemClickListener
    }


}
