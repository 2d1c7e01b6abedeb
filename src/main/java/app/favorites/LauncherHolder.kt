package app.favorites

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Asks for the location permissions and, once one is granted, runs [grantedAction] (a reload of
 * the favorites, which may then include the device's place).
 */
class LauncherHolder(private val grantedAction: SwipeRefreshLayout.OnRefreshListener) {
    lateinit var request: ActivityResultLauncher<Array<String>>

    /** Registers the request; the fragment must call this before it is created. */
    fun initLauncher(fragment: Fragment) {
        request = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.any { it }) grantedAction.onRefresh()
        }
    }
}
