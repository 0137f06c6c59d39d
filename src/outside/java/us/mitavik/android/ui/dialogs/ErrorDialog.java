/*
 * Shows a modal dialog titled "Error" with a message and a single OK button. show stores the
 * message in ErrorDialogData, attaches any listener for the tag and displays the dialog.
 * onCreateDialogView fills the text from that data and reports OK to onButtonListener when the
 * button is pressed.
 */
package us.mitavik.android.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

public class ErrorDialog extends BaseDialog {
    public enum ErrorDialogButtons {
        OK
    }

    private Button okButton = null;
    private TextView messageTextView = null;

    public ErrorDialog() {
        super();
        // Gives a dialog made without show an ErrorDialogData, so the cast in onCreateDialogView
        // holds.
        this.data = new ErrorDialogData();
    }

    public static void show(BaseActivity activity,
                            String tag,
                            String message) {
        ErrorDialog errorDialog = new ErrorDialog();
        // Back and outside taps do not close it, so only OK ends it.
        errorDialog.setCancelable(false);

        ErrorDialogData data = new ErrorDialogData();
        data.message = message;

        errorDialog.data = data;

        activity.attachDialogListenerIfAny(errorDialog, tag);
        activity.showDialog(errorDialog, tag);
    }

    @Override
    protected View onCreateDialogView(LayoutInflater inflater) {
        this.setHeaderTitle("Error");

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_error, null);

        okButton = (Button) rootView.findViewById(R.id.dialog_error_ok_button);
        messageTextView = (TextView) rootView.findViewById(R.id.dialog_error_message_textview);
        messageTextView.setText(((ErrorDialogData) data).message);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click handler only reports OK and does not dismiss the dialog, so closing is
                // up to the listener.
                onButtonListener.onButton(ErrorDialogButtons.OK);
            }
        });

        return rootView;
    }

    public static class ErrorDialogData extends DialogData {
        public String message = null;

        public ErrorDialogData() {
            super();
        }
    }
}
