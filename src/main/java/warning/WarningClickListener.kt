/*
 * Toggles the description's line limit on each click.
 */
package warning

import android.view.View
import com.github.obnevio.simpleweather.core.presentation.view.WarningInfoView

/**
 * Tapping an info warning unfolds its whole description, tapping again folds it back to two
 * lines. The flag is the view's DEFAULT_FLAG.
 */
class WarningClickListener(private val flag: Int, private val view: WarningInfoView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any maxLines other than 2 counts as unfolded, so a first tap on a description showing 5
        // lines folds it to 2; Int.MAX_VALUE lifts the limit.
        view.description.maxLines = if (view.description.maxLines == FOLDED_LINES) Int.MAX_VALUE else FOLDED_LINES
    }

    private companion object {
        const val FOLDED_LINES = 2
    }
}
