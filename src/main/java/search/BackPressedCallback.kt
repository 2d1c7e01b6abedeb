/*
 * Constructed enabled, so it receives back presses from the start.
 */
package search

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

/**
 * Back on the home screen first collapses an expanded search view; otherwise it steps aside for
 * the rest of the activity's back handling.
 */
class BackPressedCallback(
    private val fragment: SearchFragment,
    private val activity: FragmentActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val searchView = fragment.binding.appbarMain.searchView
        if (searchView.isExpanded()) {
            searchView.collapse()
        } else {
            // Disabled before dispatching again so the dispatcher passes over it; otherwise
            // onBackPressed would call this method again and loop. It is re-enabled afterwards so
            // the next back press reaches it.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
