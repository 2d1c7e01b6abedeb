package com.github.obnevio.simpleweather.core.presentation.view.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import extensions.hide
import extensions.show
import app.ui.effects.a_2
import app.ui.effects.b_2
import app.ui.effects.c_2
import app.ui.effects.e_2

class ShimmerWrapper(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val shimmerPaint = Paint()
    private val shimmerDrawable = e_2()
    private var shimmerVisible = true

    init {
        // ViewGroups set the will-not-draw flag by default; clearing it keeps this wrapper's own
        // drawing from being skipped.
        setWillNotDraw(false)
        // Together with verifyDrawable below, this lets invalidateSelf on the shimmer drawable
        // redraw this view.
        shimmerDrawable.callback = this

        if (attrs == null)
            setShimmer(b_2(0).g())
        else
            context.obtainStyledAttributes(attrs, a_2.a, 0, 0).apply {
                try {
                    // attribute 4 chooses between the two builder variants
                    setShimmer(when {
                        // Index 4 is read only when present; a missing or false value picks
                        // b_2(0), the same variant used without attributes.
                        hasValue(4) && getBoolean(
                            4,
                            false
                        ) -> b_2(1)
                        else -> b_2(0)
                    }.h(this).g())
                } finally {
                    // Recycled in finally so the TypedArray is released even if building the
                    // shimmer throws.
                    recycle()
                }
            }
    }


    private fun drawShimmer(canvas: Canvas) {
        // Children are drawn first, so the shimmer is composited over what they already painted.
        super.dispatchDraw(canvas)
        if (shimmerVisible) shimmerDrawable.draw(canvas)
    }

    private fun attachShimmer() {
        super.onAttachedToWindow()
        shimmerDrawable.a()
    }

    private fun detachShimmer() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    private fun layoutShimmer(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds are reset on every layout so the shimmer always spans the full wrapper.
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    override fun dispatchDraw(canvas: Canvas) = drawShimmer(canvas)

    fun setShimmer(shimmer: c_2?) {
        shimmerDrawable.f = shimmer

        if (shimmer != null) {
            // DST_IN keeps the children only where the shimmer is opaque; SRC_IN paints the
            // shimmer only over pixels the children drew.
            shimmerDrawable.b.xfermode = PorterDuffXfermode(
                if (shimmer.p) PorterDuff.Mode.DST_IN
                else PorterDuff.Mode.SRC_IN
            )
        }

        shimmerDrawable.b()

        // setup animator
        if (shimmer != null) {
            // The old animator is cancelled and loses its listeners so it stops driving the
            // drawable, but its started state carries over.
            var started = false
            var oldAnimator: ValueAnimator? = null
            if (shimmerDrawable.e != null) {
                oldAnimator = shimmerDrawable.e
                started = oldAnimator!!.isStarted
                oldAnimator.cancel()
                oldAnimator.removeAllUpdateListeners()
            }
            // The animator's value gains 1 per s milliseconds, e.g. s=1000, t=2000 runs 0..3 over
            // 3000 ms.
            val animationDuration: Float = shimmer.t / shimmer.s + 1f
            shimmerDrawable.e = ValueAnimator.ofFloat(0f, animationDuration)
            shimmerDrawable.e!!.repeatMode = shimmer.r
            shimmerDrawable.e!!.repeatCount = shimmer.q
            shimmerDrawable.e!!.duration = shimmer.s + shimmer.t
            shimmerDrawable.e!!.addUpdateListener(shimmerDrawable.a)
            if (started) {
                shimmerDrawable.e!!.start()
            }
        }

        shimmerDrawable.invalidateSelf()

        // requirements for hardware layer
        if (shimmer != null && shimmer.n) {
            setLayerType(LAYER_TYPE_HARDWARE, shimmerPaint)
        } else {
            setLayerType(LAYER_TYPE_NONE, null)
        }
    }

    fun toggleShimmer(visible: Boolean, animate: Boolean) {
        if (visible) {
            // Starts only an animator that exists, is not running, and has a drawable callback
            // attached.
            if (shimmerDrawable.e == null || !shimmerDrawable.e!!.isStarted) {
                if (!shimmerVisible) shimmerVisible = true
                if (shimmerDrawable.e != null && !shimmerDrawable.e!!.isStarted && shimmerDrawable.callback != null) {
                    shimmerDrawable.e!!.start()
                }
            }

        } else if (shimmerVisible) {
            stopShimmer()
            if (shimmerVisible) {
                stopShimmer()
                shimmerVisible = false
                invalidate()
            }
        }

        if (animate) show() else hide(View.GONE)
    }

    fun stopShimmer() {
        // Only a running animator is cancelled; a null or idle one is left alone.
        if (shimmerDrawable.e != null && shimmerDrawable.e!!.isStarted) {
            shimmerDrawable.e!!.cancel()
        }
    }

    /**
     * Must accept the shimmer drawable, or its invalidations would not redraw this view.
     */
    private fun verifyShimmerDrawable(drawable: Drawable): Boolean {
        return (super.verifyDrawable(drawable)
                || drawable === shimmerDrawable)
    }

    override fun onAttachedToWindow() = attachShimmer()

    override fun onDetachedFromWindow() = detachShimmer()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
        layoutShimmer(changed, left, top, right, bottom)

    override fun verifyDrawable(drawable: Drawable): Boolean = verifyShimmerDrawable(drawable)

    companion object {
        const val DEFAULT_LAYER_TYPE = 0
    }
}
