/*
 * Vertical, centered view of the current weather for one place. init inflates the layout into this
 * view and caches its image and text views, and bind fills them from a CurrentWeather.
 */
package com.github.obnevio.simpleweather.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.obnevio.simpleweather.R
import app.weather2.CurrentWeather

class LocationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val weatherImage: ImageView
    val description: TextView
    val city: TextView
    val degrees: TextView
    val updateTime: TextView

    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_forecast, this, true)

        weatherImage = findViewById(R.id.location_weather_image)
        description = findViewById(R.id.location_description)
        city = findViewById(R.id.location_city)
        degrees = findViewById(R.id.location_degrees)
        updateTime = findViewById(R.id.location_update_time)
        // Set after inflation; the children stack vertically and are centered.
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun bind(current: CurrentWeather) {
        // The image and title come as resource ids from current.resources; location, temperature
        // and update time are shown as the strings given.
        weatherImage.setImageResource(current.resources.imageId)
        description.setText(current.resources.titleId)
        city.text = current.location
        degrees.text = current.temperature
        updateTime.text = current.updated
    }
}
