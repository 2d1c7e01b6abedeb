/*
 * Shows a day's sunrise and sunset times, the sun's place on a horizon arc, and two durations, all
 * taken from one HorizonData. The constructor inflates the layout and keeps the arc and duration
 * views in fields. bind writes the values and can run again, since it only overwrites text and the
 * arc position.
 */
package com.github.obnevio.simpleweather.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.obnevio.simpleweather.R
import app.weather2.HorizonData
import com.github.obnevio.simpleweather.core.presentation.view.horizon.HorizonView

class SunriseSunsetView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    val horizonView: HorizonView
    val dayLengthValue: TextView
    val daylightValue: TextView

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root and attachToRoot true puts the layout's views straight into
        // this RelativeLayout, which the findViewById calls below depend on.
        inflater.inflate(R.layout.view_sunrise_sunset, this, true)

        gravity = Gravity.START
        // Uses the same minimum height dimension as WarningRainView.
        minimumHeight = resources.getDimensionPixelSize(R.dimen.warning_view_min_height)
        setPadding(
            resources.getDimensionPixelSize(R.dimen.sunrise_sunset_view_padding_start),
            resources.getDimensionPixelSize(R.dimen.sunrise_sunset_view_padding_top),
            resources.getDimensionPixelSize(R.dimen.sunrise_sunset_view_padding_end),
            resources.getDimensionPixelSize(R.dimen.sunrise_sunset_view_padding_bottom)
        )

        horizonView = findViewById(R.id.horizon_view)
        dayLengthValue = findViewById(R.id.day_length_value)
        daylightValue = findViewById(R.id.daylight_value)
    }

    /**
     * Sunrise and sunset go under the ends of the arc, the sun on it at its position; the
     * durations read as "12 h 30 min".
     */
    fun bind(horizon: HorizonData) {
        // The sunrise and sunset labels are looked up on every bind instead of being kept in
        // fields.
        findViewById<TextView>(R.id.sunrise_value).text = horizon.sunrise
        findViewById<TextView>(R.id.sunset_value).text = horizon.sunset
        horizonView.position = horizon.sunPosition.toFloat()
        // dayLength is a pair, read first then second into the hours_minutes string, so (12, 30)
        // gives the "12 h 30 min" shown above bind.
        dayLengthValue.text = resources.getString(R.string.hours_minutes, horizon.dayLength.first, horizon.dayLength.second)
        daylightValue.text = resources.getString(R.string.hours_minutes, horizon.daylight.first, horizon.daylight.second)
    }
}
