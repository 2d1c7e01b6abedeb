/*
 * Shows one weather warning row: its text, a description and an expiry time with its title. The
 * constructor inflates the layout into itself, keeps the four text views and sets a click listener
 * built from this view and DEFAULT_FLAG. bind passes those views to the WeatherItem, which fills
 * them.
 */
package com.github.obnevio.simpleweather.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.github.obnevio.simpleweather.R
import warning.WarningClickListener
import views.WarningView
import app.weather2.WeatherItem

class WarningInfoView(context: Context, attrs: AttributeSet?) : WarningView(context, attrs) {
    val expTimeValue: TextView
    val expTimeTitle: TextView
    val warningText: TextView
    val description: TextView

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_warning, this, true)

        setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.warning_view_padding_bottom)
        )
        expTimeValue = findViewById(R.id.warning_exp_time_value)
        expTimeTitle = findViewById(R.id.warning_exp_time_title)
        warningText = findViewById(R.id.warning_text)
        description = findViewById(R.id.warning_description)
        description.maxLines = 2

        // The listener is set once here, and bind never replaces it.
        setOnClickListener(WarningClickListener(DEFAULT_FLAG, this))
    }

    override fun bind(item: WeatherItem) {
        item.bind(warningText, description, expTimeValue, expTimeTitle)
        // Set again after item.bind, so the description is limited to two lines when each bind
        // returns, even if it changed in between.
        description.maxLines = 2
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
