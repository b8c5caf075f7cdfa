/*
 * Displays a daily weather forecast with one row per Forecastday: a condition icon, the weekday
 * name, the maximum temperature in Fahrenheit and the condition text.
 */
package com.dratara.satellite.map.navigation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratara.satellite.map.navigation.weatherapi.Forecastday
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemViewForecastBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyForecastAdapter: RecyclerView.Adapter<DailyForecastAdapter.ViewHolder>() {
    private var weatherDaysList = emptyList<Forecastday>()
    override fun getItemCount(): Int = weatherDaysList.size

    /**
     * Swaps the list without notifying the RecyclerView, so the caller must set it before layout
     * or trigger a refresh itself.
     */
    fun setItemList(weatherDaysList: List<Forecastday>) {
        this.weatherDaysList = weatherDaysList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = weatherDaysList[position]
        holder.bindDate(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemViewForecastBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: ItemViewForecastBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindDate(foreCastDay: Forecastday) {
            Glide.with(binding.root.rootView).load("https:${foreCastDay.day.condition.icon}")
                .into(binding.weatherIcon)

            binding.dayName.text = getDayName(foreCastDay.date, Locale.ENGLISH)
            binding.temperature.text = foreCastDay.day.maxtemp_f.toString()
            binding.weatherCondition.text = foreCastDay.day.condition.text

        }


    }

    /**
     * Parses a yyyy-MM-dd string and formats it as the full English weekday name, so a date
     * falling on a Monday gives "Monday". A null string yields null, and an unparseable one makes
     * parse throw ParseException.
     */
    private fun getDayName(dateString: String?, locale: Locale?): String? {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        val date: Date? = dateString?.let { dateFormat.parse(it) }
        val dayFormat: DateFormat = SimpleDateFormat("EEEE", locale)
        return date?.let { dayFormat.format(it) }
    }
}
