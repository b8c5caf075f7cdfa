/*
 * Lists metro systems by name, with the same optional flag image on every row. A tap passes that
 * metro's `map` string to the listener. Each row finds its `Metro` through the holder's own
 * adapter position instead of a passed argument.
 */
package com.dratara.satellite.map.navigation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratara.satellite.map.navigation.ui.subway.data.model.Metro
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.MapsListRowItemNewBinding
import java.util.ArrayList

class MapsAdapter(
    private val countryFlag: String?,
    private val metrosList: ArrayList<Metro>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MapsAdapter.MyViewHolder>() {

    inner class MyViewHolder(val view: MapsListRowItemNewBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bindData() {
            // The position read here is the one current at bind time.
            view.subwayName.text = metrosList[position].metro_name
            // The same flag string is the Glide source for every row; when it is null no load is
            // started.
            countryFlag?.let { flagName ->
                Glide.with(view.flagImg.context)
                    .load(flagName)
                    .into(view.flagImg)
            }
            view.root.setOnClickListener {
                // The list is indexed again at click time with the holder's position at that
                // moment.
                onItemClickListener.onItemClicked(metrosList[position].map)
            }
        }
    }

    override fun getItemCount(): Int {
        return metrosList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = MapsListRowItemNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(itemView)
    }

    interface OnItemClickListener {
        fun onItemClicked(map: String)
    }
}
