/*
 * Panel of indicators: a clock showing the place's local time, the UV index, the chance of rain
 * and the air quality. init inflates the layout into this view, sets vertical padding and caches
 * the value views. bind then fills those views from an IndicatorData.
 */
package com.github.obnevio.simpleweather.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextClock
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.obnevio.simpleweather.R
import app.weather2.IndicatorData

class IndicatorsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val timeValue: TextClock
    val uvValue: TextView
    val rainPercentValue: TextView
    val aqValue: TextView

    /**
     * The layout is attached to this ConstraintLayout, which is why findViewById below can find
     * its children.
     */
    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_indicators, this, true)

        // Only the top and bottom padding come from dimensions; left and right are zero.
        this.setPadding(
            0,
            resources.getDimensionPixelSize(R.dimen.indicators_view_padding_top),
            0,
            resources.getDimensionPixelSize(R.dimen.indicators_view_padding_bottom)
        )

        timeValue = findViewById(R.id.indicator_time_value)
        uvValue = findViewById(R.id.indicator_uv_value)
        rainPercentValue = findViewById(R.id.indicator_rain_percent_value)
        aqValue = findViewById(R.id.indicator_aq_value)

    }

    /**
     * The clock shows the place's time zone in the 12- or 24-hour format of the data; each value
     * carries its band's explanation as a tooltip.
     */
    fun bind(data: IndicatorData) {
        timeValue.timeZone = data.time.timezone
        // Any value other than 1 gives the 12-hour pattern. For example, 14:05 shows as 14:05 when
        // is24Hour is 1, and as 02:05 PM otherwise.
        val pattern = if (data.time.is24Hour == 1) "HH:mm" else "hh:mm a"
        timeValue.format12Hour = pattern
        // Both formats get the same pattern, so the device's 24-hour setting does not change what
        // is shown.
        timeValue.format24Hour = pattern
        rainPercentValue.text = data.precipitation
        uvValue.text = data.uv.value
        // tooltip is a string resource id that is resolved here.
        uvValue.tooltipText = resources.getString(data.uv.tooltip)
        aqValue.text = data.airQuality.value
        aqValue.tooltipText = resources.getString(data.airQuality.tooltip)
    }
}
