/*
 * Animation update listener that tints the background of the ActionButton's root LinearLayout with
 * each animated value, which must be an Int colour or the cast throws.
 */
package app.view

import android.animation.ValueAnimator
import android.widget.LinearLayout
import com.github.obnevio.simpleweather.core.presentation.view.ActionButton

class ActionButtonTintListener(
    private val button: ActionButton
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val drawable = (button.binding.root as LinearLayout).background
        drawable.setTint(animator.animatedValue as Int)
    }
}
