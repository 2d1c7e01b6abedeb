/*
 * Shows a rain warning row: warning text, a rain percentage and an expiry time with its title. The
 * constructor inflates the layout into itself, sets a minimum height and bottom padding, and keeps
 * the four text views. bind makes the row visible and lets the WeatherItem fill them.
 */
package com.github.obnevio.simpleweather.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.obnevio.simpleweather.R
import views.WarningView
import app.weather2.WeatherItem

class WarningRainView(context: Context, attrs: AttributeSet?) : WarningView(context, attrs) {
    val rainPercentValue: TextView
    val expTimeValue: TextView
    val expTimeTitle: TextView
    val warningText: TextView

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_warning_rain, this, true)

        minHeight = resources.getDimensionPixelSize(R.dimen.warning_view_min_height)
        setPadding(
            0, 0, 0,
            resources.getDimensionPixelSize(R.dimen.warning_view_padding_bottom)
        )
        val weatherIcon: ImageView = findViewById(R.id.warning_forecast_image)
        rainPercentValue = findViewById(R.id.warning_rain_percent_value)
        expTimeValue = findViewById(R.id.warning_exp_time_value)
        expTimeTitle = findViewById(R.id.warning_exp_time_title)
        warningText = findViewById(R.id.warning_text)
    }

    override fun bind(item: WeatherItem) {
        // Visibility is turned on at every bind, so a row hidden earlier shows again once it gets
        // an item.
        visibility = View.VISIBLE
        // The second view is the rain percentage, in the place where WarningInfoView passes its
        // description, and the other three views keep the same order.
        item.bind(warningText, rainPercentValue, expTimeValue, expTimeTitle)
    }
}
