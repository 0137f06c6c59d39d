/*
 * Shows fixed notification help text from a layout with one OK button. OK reports
 * NotificationHelpDialogButtons.OK to the button listener or, when none is set, dismisses the
 * dialog. Unlike the other show methods in these dialogs, show does not call setCancelable, so
 * cancelability keeps its inherited setting.
 */
package us.mitavik.android.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

/**
 * Displays help about notifications, and an OK button.
 */
public class NotificationHelpDialog extends BaseDialog {
    public enum NotificationHelpDialogButtons {
        OK
    }

    private Button okButton = null;

    public NotificationHelpDialog() {
        this.data = new DialogData();
    }

    /**
     * Only the tag is needed, because the help text comes entirely from the layout.
     */
    public static void show(final BaseActivity activity, final String fragmentTag) {
        final NotificationHelpDialog nhd = new NotificationHelpDialog();
        activity.attachDialogListenerIfAny(nhd, fragmentTag);
        activity.showDialog(nhd, fragmentTag);
    }

    @Override
    protected View onCreateDialogView(final LayoutInflater inflater) {
        setHeaderTitle("Notification Help");
        final View rootView = inflater.inflate(R.layout.dialog_notification_help, null);
        okButton = (Button)rootView.findViewById(R.id.dialog_notification_help_ok_button);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getOnButtonListener() != null) { getOnButtonListener().onButton(NotificationHelpDialogButtons.OK); }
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
