/*
 * Couples a permission request with the action it unlocks: initLauncher registers the result
 * callback, which may then run the stored action.
 */
package app.favorites

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for the location permission and, once it is granted, runs [grantedAction]. FavoritesActionLambda
 * (kind 0) runs the action at once when the permission is already held.
 */
class PermissionLauncher(@JvmField val grantedAction: () -> Unit) {
    @JvmField
    val permission = Manifest.permission.ACCESS_COARSE_LOCATION
    /**
     * Reading this before initLauncher has run throws UninitializedPropertyAccessException.
     */
    lateinit var request: ActivityResultLauncher<Array<String>>

    /** Registers the request; the fragment must call this before it is created. */
    fun initLauncher(fragment: Fragment) {
        // The callback checks every requested permission, so one grant is enough; a full refusal
        // does nothing.
        request = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.any { it }) grantedAction()
        }
    }
}
