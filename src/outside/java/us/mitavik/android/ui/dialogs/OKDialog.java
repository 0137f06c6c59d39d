/*
 * Shows a message with an optional title and one OK button, and cannot be cancelled. The four show
 * overloads all lead to the five-argument one, which fills an OKDialogData and passes the dialog
 * to the activity. onCreateDialogView reads that data to set the header and the message text. OK
 * goes to the button listener or, when none is set, dismisses the dialog.
 */
package us.mitavik.android.ui.dialogs;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

/**
 * Displays a message, and an OK button.
 */
public class OKDialog extends BaseDialog {
    public static class OKDialogData extends DialogData {
        public String title = null;
        public String message = null;
        /**
         * When true, message is parsed as HTML markup instead of being shown as plain text.
         */
        public boolean formatHtml = false;
    }

    public enum OKDialogButtons {
        OK
    }

    public static void show(final BaseActivity activity, final String fragmentTag, final String message) {
        // Plain text with no title: the same as show(activity, tag, null, message, false).
        show(activity, fragmentTag, message, false);
    }

    public static void show(final BaseActivity activity, final String fragmentTag, final String message, final boolean formatHtml) {
        show(activity, fragmentTag, null, message, formatHtml);
    }

    public static void show(final BaseActivity activity, final String fragmentTag, final String title, final String message) {
        show(activity, fragmentTag, title, message, false);
    }

    public static void show(final BaseActivity activity, final String fragmentTag, final String title, final String message, final boolean formatHtml) {
        final OKDialog dialog = new OKDialog();
        // The user cannot close it by cancelling, so pressing OK is what ends it.
        dialog.setCancelable(false);
        final OKDialogData data = new OKDialogData();
        data.message = message;
        data.formatHtml = formatHtml;
        data.title = title;
        dialog.data = data;
        activity.attachDialogListenerIfAny(dialog, fragmentTag);
        activity.showDialog(dialog, fragmentTag);
    }

    private Button okButton = null;

    public OKDialog() {
        this.data = new OKDialogData();
    }

    @Override
    protected View onCreateDialogView(final LayoutInflater inflater) {
        final OKDialogData d = (OKDialogData)this.data;

        // Titles are optional; the message-only overloads pass null and skip this call.
        if (d.title != null) {
            setHeaderTitle(d.title);
        }

        final LinearLayout rootView = (LinearLayout)inflater.inflate(R.layout.dialog_ok, null);
        okButton = (Button)rootView.findViewById(R.id.dialog_ok_ok_button);

        final TextView messageTextview = (TextView)rootView.findViewById(R.id.dialog_ok_message_textview);
        // Html.fromHtml turns tags such as <b> into styled text, so a message of <b>Done</b> shows
        // Done in bold.
        if (d.formatHtml) { messageTextview.setText(Html.fromHtml(d.message)); }
        else {
            messageTextview.setText(d.message);
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (onButtonListener != null) { onButtonListener.onButton(OKDialogButtons.OK); }
                else {
                    getDialog().dismiss();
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
