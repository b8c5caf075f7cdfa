/*
 * Shows a fixed list of saved tracks in a RecyclerView, one row per SaveTrack, and forwards row
 * and delete-button taps to a single listener. onCreateViewHolder inflates a row binding,
 * onBindViewHolder picks the track at the position, and ViewHolder.bindData fills the texts and
 * attaches the click handlers. The list is taken once in the constructor and never replaced here,
 * so getItemCount is always its size.
 */
package com.dratara.satellite.map.navigation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemViewSavedTracksNewBinding
import unnamed.SavedTrackClickFunction

class SavedTracksAdapter(
    private val trackList: List<SaveTrack>,
    private val deleteListener: OnSavedRouteDeleteListener
) :
    RecyclerView.Adapter<SavedTracksAdapter.ViewHolder>() {

    /**
     * Callbacks supplied by the host: onSavedRouteDelete receives only the track's id, while
     * sendSavedObj receives the whole SaveTrack.
     */
    interface OnSavedRouteDeleteListener {
        fun onSavedRouteDelete(id: Int)
        fun sendSavedObj(track: SaveTrack)
    }


    inner class ViewHolder(val binding: ItemViewSavedTracksNewBinding) : RecyclerView.ViewHolder(binding.root){

        fun bindData(track: SaveTrack) {
            binding.textViewTitle.text = track.trackTitle
            binding.textViewOrigin.text = track.startingPoint
            binding.textViewDestination.text = track.endPoint
            binding.textViewKm.text = track.txtDistance
            binding.textViewSpeed.text = track.txtSpeed
            // Date and time are joined with one space, so a todayDate of "A" and a currentTime of
            // "B" show as "A B".
            binding.txtDate.text = track.todayDate+" "+track.currentTime

            // Handlers are set again on each bind, so a recycled row replaces the previous track's
            // handlers.
            binding.root.setOnOneClickListener(action = SavedTrackClickFunction(this@SavedTracksAdapter, track, 1)::invoke)
            binding.deleteSavedTrack.setOnOneClickListener(action = SavedTrackClickFunction(this@SavedTracksAdapter, track, 0)::invoke)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val track = trackList[position]
        holder.bindData(track)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewSavedTracksNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return trackList.size
    }

    companion object {
        /**
         * These reach the listener through the passed adapter, which lets them be static; the View
         * argument is not used.
         */
        @JvmStatic fun onDeleteClicked(adapter: SavedTracksAdapter, track: SaveTrack, view: View): Unit? = adapter.deleteListener.onSavedRouteDelete(track.id)
        @JvmStatic fun onShareClicked(adapter: SavedTracksAdapter, track: SaveTrack, view: View): Unit? = adapter.deleteListener.sendSavedObj(track)
    }
}
