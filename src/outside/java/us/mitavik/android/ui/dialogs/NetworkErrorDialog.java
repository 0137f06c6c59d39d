/*
 * Shows a titled message with one OK button and cannot be cancelled. The static show method
 * replaces the default data with a NetworkErrorDialogData holding a title, a message and a
 * logUserOut flag. The OK handler reads that flag when pressed. With the flag set, OK starts
 * IntroActivity and finishes the current activity without notifying the listener. Otherwise OK
 * goes to the listener or, when none is set, dismisses the dialog.
 */
package us.mitavik.android.ui.dialogs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.general.IntroActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

/**
 * Displays a message, and an OK button.
 */
public class NetworkErrorDialog extends BaseDialog {
    /**
     * Per-dialog settings read by onCreateDialogView and the OK handler; every field keeps its
     * null or false default unless show sets it.
     */
    public static class NetworkErrorDialogData extends DialogData {
        public String message = null;
        public boolean logUserOut = false;
        public String title = null;
    }

    public enum NetworkErrorDialogButtons {
        OK
    }

    private transient BaseActivity activity = null;

    public void setBaseActivity(final BaseActivity activity) {
        this.activity = activity;
    }

    private Button okButton = null;

    public NetworkErrorDialog() {
        this.data = new NetworkErrorDialogData();
    }

    public static void show(final BaseActivity activity, final String fragmentTag, final String title, final String message, final boolean logUserOut) {
        final NetworkErrorDialog dialog = new NetworkErrorDialog();
        // The user cannot close it by cancelling, so the OK handler decides what happens next.
        dialog.setCancelable(false);
        final NetworkErrorDialogData data = new NetworkErrorDialogData();
        data.message = message;
        data.logUserOut = logUserOut;
        data.title = title;
        dialog.data = data;
        activity.attachDialogListenerIfAny(dialog, fragmentTag);
        activity.showDialog(dialog, fragmentTag);
    }

    @Override
    protected View onCreateDialogView(final LayoutInflater inflater) {
        final NetworkErrorDialogData d = (NetworkErrorDialogData)this.data;
        setHeaderTitle(d.title);

        final LinearLayout rootView = (LinearLayout)inflater.inflate(R.layout.dialog_ok, null);
        okButton = (Button)rootView.findViewById(R.id.dialog_ok_ok_button);

        final TextView messageTextview = (TextView)rootView.findViewById(R.id.dialog_ok_message_textview);
        messageTextview.setText(d.message);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The flag is read from data at click time, so it uses whatever show stored.
                if (((NetworkErrorDialogData) data).logUserOut) {
                    Intent i = new Intent(getActivity(), IntroActivity.class);
                    // CLEAR_TOP removes any activities above an existing IntroActivity in the task
                    // and brings it to the front; finish then closes the current screen as well.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getActivity().startActivity(i);
                    getActivity().finish();
                } else {
                    if (onButtonListener != null) { onButtonListener.onButton(NetworkErrorDialogButtons.OK); }
                    else {
                        getDialog().dismiss();
                    }
                }
            }
        });

        return rootView;
    }

    @Override
    protected View onCreateButtonbarView(final LayoutInflater inflater) {
        // Returns the button captured in onCreateDialogView; it is null before that method runs.
        return okButton;
    }
}
