package warning

import android.content.Context
import android.util.AttributeSet

/**
 * Base of the info and rain warning views.
 */
abstract class WarningView(context: Context, attrs: AttributeSet?) : views.WarningView(context, attrs)
