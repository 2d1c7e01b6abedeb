/*
 * Builds a ConfirmDialogFragment with both callbacks and the message packed into its arguments
 * bundle, ready to be shown.
 */
package dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.favorites.ConfirmDialogFragment
import java.io.Serializable

/** Builds the confirmation dialog: the message, and what OK and Cancel run. */
object DialogFactory {
    /**
     * Makes create a static method, so Java code calls DialogFactory.create without going through
     * INSTANCE.
     */
    @JvmStatic
    fun create(confirm: () -> Unit, cancel: () -> Unit, message: Int): DialogFragment =
        ConfirmDialogFragment().apply {
            arguments = bundleOf("confirm" to confirm as Serializable, "cancel" to cancel as Serializable, "message" to message)
        }
}
