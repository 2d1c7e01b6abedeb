/*
 * Wraps child views with a shimmer sweep drawn over them by a ShimmerDrawable. The init block
 * builds a ShimmerConfig from XML attributes, or from defaults when there are none, and passes it
 * to setShimmer. setShimmer swaps the drawable's config, blend mode and animator, and keeps a
 * running sweep running. The window and layout overrides start the animation on attach, cancel it
 * on detach and size the drawable to the view. shimmerVisible decides whether each frame paints
 * the drawable over the children.
 */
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
import com.github.obnevio.simpleweather.R
import app.ui.effects.ColorStyleReader
import app.ui.effects.ShimmerConfig
import app.ui.effects.ShimmerDrawable

class ShimmerWrapper(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Used only as the paint of the hardware layer set in setShimmer.
     */
    private val shimmerPaint = Paint()
    private val shimmerDrawable = ShimmerDrawable()
    private var shimmerVisible = true

    init {
        // Clears the skip-drawing flag a FrameLayout sets by default, so the view is drawn.
        setWillNotDraw(false)
        // Lets the drawable's invalidateSelf reach this view, which verifyDrawable accepts;
        // toggleShimmer also needs a callback before it starts the animator.
        shimmerDrawable.callback = this

        if (attrs == null)
            setShimmer(ColorStyleReader(0).build())
        else
            context.obtainStyledAttributes(attrs, R.styleable.ShimmerWrapper, 0, 0).apply {
                try {
                    // shimmer_colored chooses between the two builder variants
                    setShimmer(when {
                        // shimmer_colored is read only when present; a missing or false value picks
                        // ColorStyleReader(0), the same variant used without attributes.
                        hasValue(R.styleable.ShimmerWrapper_shimmer_colored) && getBoolean(
                            R.styleable.ShimmerWrapper_shimmer_colored,
                            false
                        ) -> ColorStyleReader(1)
                        else -> ColorStyleReader(0)
                    }.readAttributes(this).build())
                } finally {
                    // In finally, so the TypedArray is returned even if reading an attribute
                    // throws.
                    recycle()
                }
            }
    }


    /**
     * Children are drawn first, so the shimmer lands on top and its blend mode works against their
     * pixels.
     */
    private fun drawShimmer(canvas: Canvas) {
        // Must be super: dispatchDraw is overridden to call this method, so an unqualified call
        // would recurse.
        super.dispatchDraw(canvas)
        if (shimmerVisible) shimmerDrawable.draw(canvas)
    }

    private fun attachShimmer() {
        super.onAttachedToWindow()
        shimmerDrawable.startAnimation()
    }

    private fun detachShimmer() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    private fun layoutShimmer(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds are in local coordinates from 0,0, not the parent-relative left and top.
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    override fun dispatchDraw(canvas: Canvas) = drawShimmer(canvas)

    /**
     * A null config clears the drawable's config and drops the hardware layer, but leaves the old
     * blend mode and animator in place.
     */
    fun setShimmer(shimmer: ShimmerConfig?) {
        shimmerDrawable.config = shimmer

        if (shimmer != null) {
            // DST_IN keeps the children only where the shimmer has alpha; SRC_IN paints the
            // shimmer only where children were drawn.
            shimmerDrawable.paint.xfermode = PorterDuffXfermode(
                if (shimmer.alphaShimmer) PorterDuff.Mode.DST_IN
                else PorterDuff.Mode.SRC_IN
            )
        }

        shimmerDrawable.updateShader()

        // setup animator
        if (shimmer != null) {
            var started = false
            var oldAnimator: ValueAnimator? = null
            // The old animator's started state is kept so a sweep that was running restarts with
            // the new timing; cancelling and removing its listeners stops it from driving the
            // drawable.
            if (shimmerDrawable.animator != null) {
                oldAnimator = shimmerDrawable.animator
                started = oldAnimator!!.isStarted
                oldAnimator.cancel()
                oldAnimator.removeAllUpdateListeners()
            }
            val animationDuration: Float = shimmer.repeatDelay / shimmer.animationDuration + 1f
            shimmerDrawable.animator = ValueAnimator.ofFloat(0f, animationDuration)
            shimmerDrawable.animator!!.repeatMode = shimmer.repeatMode
            shimmerDrawable.animator!!.repeatCount = shimmer.repeatCount
            // Each cycle lasts the sweep plus the delay, so the pause is part of every repeat.
            shimmerDrawable.animator!!.duration = shimmer.animationDuration + shimmer.repeatDelay
            shimmerDrawable.animator!!.addUpdateListener(shimmerDrawable.updateListener)
            if (started) {
                shimmerDrawable.animator!!.start()
            }
        }

        shimmerDrawable.invalidateSelf()

        // requirements for hardware layer
        if (shimmer != null && shimmer.clipToChildren) {
            setLayerType(LAYER_TYPE_HARDWARE, shimmerPaint)
        } else {
            setLayerType(LAYER_TYPE_NONE, null)
        }
    }

    /**
     * The animate flag picks show() or hide(View.GONE) for the whole wrapper on every call,
     * whatever visible is.
     */
    fun toggleShimmer(visible: Boolean, animate: Boolean) {
        if (visible) {
            // If the animator is already running, the call changes nothing here.
            if (shimmerDrawable.animator == null || !shimmerDrawable.animator!!.isStarted) {
                if (!shimmerVisible) shimmerVisible = true
                if (shimmerDrawable.animator != null && !shimmerDrawable.animator!!.isStarted && shimmerDrawable.callback != null) {
                    shimmerDrawable.animator!!.start()
                }
            }

        } else if (shimmerVisible) {
            stopShimmer()
            if (shimmerVisible) {
                stopShimmer()
                shimmerVisible = false
                // Redraws so the last shimmer frame disappears.
                invalidate()
            }
        }

        if (animate) show() else hide(View.GONE)
    }

    /**
     * Stops the sweep and stops drawing it; the children stay as they are.
     */
    fun hideShimmer() {
        stopShimmer()
        shimmerVisible = false
        invalidate()
    }

    /**
     * Only cancels; shimmerVisible is untouched, so the current frame still draws.
     */
    fun stopShimmer() {
        if (shimmerDrawable.animator != null && shimmerDrawable.animator!!.isStarted) {
            shimmerDrawable.animator!!.cancel()
        }
    }

    /**
     * Accepting its own drawable lets the drawable's invalidations redraw this view.
     */
    private fun verifyShimmerDrawable(drawable: Drawable): Boolean {
        return (super.verifyDrawable(drawable)
                || drawable === shimmerDrawable)
    }

    /**
     * Each override hands off to a private helper, which calls the FrameLayout version first.
     */
    override fun onAttachedToWindow() = attachShimmer()

    override fun onDetachedFromWindow() = detachShimmer()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
        layoutShimmer(changed, left, top, right, bottom)

    override fun verifyDrawable(drawable: Drawable): Boolean = verifyShimmerDrawable(drawable)
}
