/*
 * Two RecyclerView adapters for the weather page, each inflating one row layout and filling it
 * from a forecast item. Both diff with ItemDiffCallback. Each holder casts the bound item to its
 * own type and looks its views up again on every bind.
 */
package com.github.obnevio.simpleweather.presentation.weather.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.adapter.ItemViewHolder
import app.weather2.DailyForecast
import app.weather2.HourlyWeather
import com.github.obnevio.simpleweather.R
import diff.ItemDiffCallback

/** The hourly list: time, icon, temperature and precipitation chance of each hour. */
class HourlyAdapter : BaseListAdapter(ItemDiffCallback()) {
    /**
     * viewType is ignored; every row uses item_hourly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HourlyHolder(inflate(parent, R.layout.item_hourly))

    private class HourlyHolder(view: View) : ItemViewHolder(view) {
        override fun bind(obj: Any) {
            // A list holding anything other than HourlyWeather throws ClassCastException here.
            val item = obj as HourlyWeather
            itemView.findViewById<TextView>(R.id.hourly_time).text = item.timeText
            // icon.imageId is set as a drawable resource, so it must name a valid resource id.
            itemView.findViewById<ImageView>(R.id.hourly_icon).setImageResource(item.icon.imageId)
            itemView.findViewById<TextView>(R.id.hourly_temperature).text = item.temperature
            itemView.findViewById<TextView>(R.id.hourly_precipitation).text = item.precipitation
        }
    }
}

/** The daily list: weekday, icon, precipitation chance, high and low of each day. */
class DailyAdapter : BaseListAdapter(ItemDiffCallback()) {
    /**
     * viewType is ignored; every row uses item_daily.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DailyHolder(inflate(parent, R.layout.item_daily))

    private class DailyHolder(view: View) : ItemViewHolder(view) {
        override fun bind(obj: Any) {
            // The same rule applies: only DailyForecast items may reach this adapter.
            val item = obj as DailyForecast
            itemView.findViewById<TextView>(R.id.daily_day).text = item.day
            itemView.findViewById<ImageView>(R.id.daily_icon).setImageResource(item.icon.imageId)
            itemView.findViewById<TextView>(R.id.daily_precipitation).text = item.precipitation
            itemView.findViewById<TextView>(R.id.daily_high).text = item.high
            itemView.findViewById<TextView>(R.id.daily_low).text = item.low
        }
    }
}
