/*
 * Routes a dialog button click to an action held by a ConfirmDialogFragment. The path is chosen by
 * the which value fixed at construction, not by the button index passed to onClick.
 */
package app.favorites;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final ConfirmDialogFragment fragment;

    /**
     * 0 runs confirmAction; any other value runs cancelAction and then dismisses the dialog.
     */
    public final int which;

    public DialogButtonClickListener(ConfirmDialogFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // The i argument from the dialog is ignored; only the stored value decides the branch.
        int action = this.which;
        ConfirmDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((Function0) fragment.confirmAction.getValue()).invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((Function0) fragment.cancelAction.getValue()).invoke();
                // Only the cancel path calls dismiss; the confirm path leaves the dialog to
                // its own handling.
                fragment.dismiss();
                return;
        }
    }
}
