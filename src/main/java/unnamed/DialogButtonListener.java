/*
 * Forwards a button click on a MessageDialog to that dialog's listener, passing the dialog's
 * arguments and the id from its data. The clicked button and the dialog interface are not
 * consulted.
 */
package unnamed;

import android.content.DialogInterface;

import net.quarotro.android.mvp.fragments.MessageDialog;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final MessageDialog dialog;

    public DialogButtonListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MessageDialog messageDialog = this.dialog;
        MessageDialog.DialogListener listener = messageDialog.getListener();
        // The listener, data and arguments are read at click time, not when the listener is
        // created.
        String id = messageDialog.getData().getId();
        listener.onDialogResult(messageDialog.getArguments(), id);
    }
}
