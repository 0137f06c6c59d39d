/*
 * Supplies the Dialog for a DialogFragment. A dialog already set in the public dialog field is
 * used as is; otherwise an AlertDialog is built from the host activity on the first request and
 * cached. Cancellation is passed on to cancelListener when one is set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog = null;
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener = null;

    public ErrorDialogFragment() {
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            return dialog2;
        }
        // This path runs only when no dialog was preset. It fails in checkNotNull if the fragment
        // has no activity, and later calls reuse the cached alertDialog instead of building
        // another.
        setShowsDialog(false);
        if (this.alertDialog == null) {
            Activity activity = getActivity();
            Preconditions.checkNotNull(activity);
            this.alertDialog = new AlertDialog.Builder(activity).create();
        }
        return this.alertDialog;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    public ErrorDialogFragment(int i) {
    }
}
