/*
 * A listener with one callback for view events and one without a view.
 */
package app.view

import android.view.View

/** Receives a view's events, and events with no view. */
interface ViewListener {
    fun onViewEvent(view: View)

    fun onEvent()
}
