/*
 * Shows and hides views by setting their visibility flag.
 */
package extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view as GONE, or as INVISIBLE when asked, which keeps its room in the layout. */
fun View.hide(visibility: Int = View.GONE) {
    this.visibility = visibility
}
