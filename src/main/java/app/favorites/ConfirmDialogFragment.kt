/*
 * Shows a cancelable confirmation dialog whose message and two actions come from the fragment's
 * arguments. The confirm and cancel lambdas are read from the "confirm" and "cancel" serializable
 * entries only when first run, and the message from the "message" resource id. The positive button
 * runs confirm, and both the negative button and a cancel run the cancel action.
 */
package app.favorites

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.github.obnevio.simpleweather.R

class ConfirmDialogFragment : DialogFragment() {

    @Suppress("UNCHECKED_CAST")
    @JvmField val confirmAction: Lazy<() -> Unit> = lazy { requireArguments().getSerializable("confirm") as () -> Unit }

    @Suppress("UNCHECKED_CAST")
    @JvmField val cancelAction: Lazy<() -> Unit> = lazy { requireArguments().getSerializable("cancel") as () -> Unit }
    private val messageResId: Int by lazy { requireArguments().getInt("message") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(messageResId))
            .setPositiveButton(getString(R.string.confirm)) { _, _ -> confirmAction() }
            .setNegativeButton(getString(R.string.dismiss)) { _, _ -> cancelAction() }
            .setCancelable(true)
            .create()
    }

    /**
     * Runs when the dialog is canceled without a button, such as by back press, since
     * setCancelable(true) allows it. The cancel action then runs here as it does for the negative
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelAction()
    }

    /**
     * Lets the lazy fields be called like functions, so each lambda is read from the arguments on
     * its first call.
     */
    private operator fun Lazy<() -> Unit>.invoke() = value()
}
