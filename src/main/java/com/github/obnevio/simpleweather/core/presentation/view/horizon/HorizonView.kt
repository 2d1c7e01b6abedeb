/*
 * A custom view that draws a horizon line, a half-circle arc above it and, when position lies in 0
 * to 1, a sun dot on the arc. Setting position invalidates the view so it redraws. The radius fits
 * within both half the width and the full height, less an 8 dp margin. The horizon sits 4 dp above
 * the bottom edge.
 */
package com.github.obnevio.simpleweather.core.presentation.view.horizon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * The sun's path from sunrise (left end) to sunset (right end) as a half circle over the horizon,
 * with the sun drawn at `position` (0 at sunrise, 1 at sunset; outside that range it is below the
 * horizon and not drawn).
 */
class HorizonView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Starts at -1, so no sun is drawn until a value is set.
     */
    var position: Float = -1f
        set(value) {
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.GRAY
    }
    private val sunPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xB3, 0x00) }
    private val arc = RectF()

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width / 2f, height.toFloat()) - 8 * density
        // A view too small for a positive radius draws nothing at all, not even the horizon line.
        if (radius <= 0) return
        val cx = width / 2f
        val horizon = height - 4 * density
        canvas.drawLine(0f, horizon, width.toFloat(), horizon, linePaint)
        arc.set(cx - radius, horizon - radius, cx + radius, horizon + radius)
        // Starting at 180 degrees and sweeping 180 draws the upper half, because Android angles
        // grow clockwise from the positive x axis.
        canvas.drawArc(arc, 180f, 180f, false, linePaint)
        if (position in 0f..1f) {
            // The angle runs from pi at position 0 to 0 at position 1. Example: 0.5 gives pi/2,
            // placing the sun at the arc's top, at cx and horizon minus radius.
            val angle = Math.PI * (1 - position)
            canvas.drawCircle(cx + radius * cos(angle).toFloat(), horizon - radius * sin(angle).toFloat(), 6 * density, sunPaint)
        }
    }
}
