/*
 * Eases reveal progress along half a cosine wave.
 */
package interpolators

import android.animation.TimeInterpolator
import kotlin.math.cos

/** Starts and ends the search bar's reveal slowly, fastest in the middle. */
class RevealInterpolator : TimeInterpolator {
    /**
     * cos(π) = -1 gives 0 at the start; the middle gives 0.5 and the end gives 1.
     */
    override fun getInterpolation(input: Float) = (cos((input + 1) * Math.PI) / 2.0f).toFloat() + 0.5f
}
