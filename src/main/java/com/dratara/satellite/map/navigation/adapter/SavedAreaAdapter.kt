/*
 * Lists saved areas with their title, kilometre, centimetre and foot values and date, each row
 * carrying a delete icon. onCreateViewHolder inflates the row layout and the holder looks up its
 * views once; onBindViewHolder copies the saved area's fields into them and wires the delete icon.
 * Deleting only reports the area's id to the listener; the adapter never changes areaList itself,
 * so removing the row and refreshing the list are left to the caller.
 */
package com.dratara.satellite.map.navigation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import unnamed.MultiActionFunction

class SavedAreaAdapter(
    private val areaList: MutableList<SavedArea>,
    private val deleteListener: OnSavedAreaDeleteListener
) : RecyclerView.Adapter<SavedAreaAdapter.ViewHolder>() {


    interface OnSavedAreaDeleteListener {
        fun onSavedAreaDelete(id: Int)
    }

    /**
     * Views are found once per holder, so each bind only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
        val textViewKm: TextView = view.findViewById(R.id.text_view_km)
        val textViewCm: TextView = view.findViewById(R.id.text_view_cm)
        val textViewFt: TextView = view.findViewById(R.id.text_view_ft)
        val textViewDate: TextView = view.findViewById(R.id.text_view_date)
        val deleteSavedArea: ImageView = view.findViewById(R.id.delete_saved_area)
    }

    override fun getItemCount(): Int {
        return areaList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val savedArea: SavedArea = areaList[position]
        holder.textViewTitle.text = savedArea.title
        holder.textViewKm.text = savedArea.kilometer
        holder.textViewCm.text = savedArea.centimeter
        holder.textViewFt.text = savedArea.feet
        holder.textViewDate.text = savedArea.date
        with(ExtensionUtils) {
            // The handler is built for the saved area bound here, so it carries that area rather
            // than looking up a position at click time.
            holder.deleteSavedArea.setOnOneClickListener(action = MultiActionFunction(5, this@SavedAreaAdapter, savedArea)::invoke)
        }
        // Marks this holder as not recyclable, so RecyclerView will not reuse it for another
        // position while the flag stays false.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_view_saved_area,
            parent, false
        )
        return ViewHolder(view)
    }

    companion object {
        @JvmStatic
        fun onDeleteClicked(adapter: SavedAreaAdapter, savedArea: SavedArea, view: View): Unit? = with(adapter) {
            deleteListener.onSavedAreaDelete(savedArea.id)
        }
    }
}
