/*
 * Shows a list of languages in which each row is either a shimmer placeholder or the language's
 * flag, name and locale name. A row shows real content only when it is bound after `isLoading` has
 * been set to false. The row whose `local` equals `mPreviousLang` gets the selected background and
 * white text. `mPreviousLang` starts as the saved language. Tapping a row tells the listener,
 * makes that language the selected one and rebinds every row so only one stays highlighted.
 */
package com.dratara.satellite.map.navigation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.model.Language
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.LanguageLisRowItemNew2Binding

class LanguagesAdapterNew(
    private val languagesList: Array<Language>,
    private val onItemClickListener: OnItemClickListener,
    private val context: Activity
) : RecyclerView.Adapter<LanguagesAdapterNew.MyViewHolder>() {

    /**
     * Read only when a row is bound, so changing it alters visible rows only after they are bound
     * again, for example after `notifyDataSetChanged`.
     */
    var isLoading: Boolean = true


    /**
     * Locale code of the highlighted row, seeded from the saved preference and replaced on each
     * tap; it may be null.
     */
    private var mPreviousLang: String? = SharedPrefUtils.getSavedLanguageString(context)

    inner class MyViewHolder(val binding: LanguageLisRowItemNew2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        // Either starts the shimmer or stops it and fills the row; no data or click handler is set
        // while loading.
        fun loadData(language: Language) {

            if (isLoading) {
                startShimmerAnimation() // Start shimmer animation when loading
            } else {
                stopShimmerAnimation() // Stop shimmer animation when data is loaded


                // GONE rather than INVISIBLE, so a language without a locale name takes no space
                // for the empty label.
                if (language.localeName.isNotEmpty()) {
                    binding.tvLocale.visibility = View.VISIBLE
                } else {
                    binding.tvLocale.visibility = View.GONE

                }
                // Exact string match on the locale code, for example a saved "fr" highlights only
                // the row whose `local` is "fr".
                if (mPreviousLang.equals(language.local)) {
                    binding.rootView.setBackgroundResource(R.drawable.bg_lang_selected_new)
                    binding.tvName.setTextColor(context.getColor(R.color.white))
                    binding.tvLocale.setTextColor(context.getColor(R.color.white))
                } else {
                    binding.rootView.setBackgroundResource(R.drawable.bg_lang_unselected_new)
                    binding.tvName.setTextColor(context.getColor(R.color.txt_main_color))
                    binding.tvLocale.setTextColor(context.getColor(R.color.txt_main_color))
                }
                binding.ivFlag.setImageResource(language.flagId)
                binding.tvName.text = language.name
                binding.tvLocale.text = language.localeName

                // The handler is replaced on every bind. The listener is called before the
                // selection changes, then the full redraw moves the highlight from the old row to
                // this one.
                binding.rootView.setOnClickListener {
                    onItemClickListener.onItemClicked(language)
                    mPreviousLang = language.local
                    notifyDataSetChanged()
                }

            }
        }

        fun startShimmerAnimation() {
            binding.shimmerLayout.startShimmer()
        }

        // Also clears the shimmer settings, not just the running animation.
        fun stopShimmerAnimation() {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.setShimmer(null)
        }
    }

    override fun getItemCount(): Int = languagesList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val language = languagesList[position]
        holder.loadData(language)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LanguageLisRowItemNew2Binding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        return MyViewHolder(itemView)
    }

    /**
     * Implemented by the screen that hosts the list; this adapter calls only `onItemClicked`.
     */
    interface OnItemClickListener {
        fun onItemClicked(language: Language)
        fun onAdLoadedClick(isLoaded: Boolean)
    }
}
