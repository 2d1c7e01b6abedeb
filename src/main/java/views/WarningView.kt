/*
 * Subclasses implement bind to fill the row from one item; the context and attribute constructor
 * lets them be inflated from layouts.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.weather2.WeatherItem

/**
 * A row of the warnings list that shows one WeatherItem: the info and rain warning views.
 */
abstract class WarningView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    abstract fun bind(item: WeatherItem)
}
