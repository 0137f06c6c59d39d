/*
 * Shows a modal two-button confirmation with a message, an optional header and one of five button
 * pairings. show builds a ConfirmDialogData holding the message, the header and the mode as an int
 * from getValue. onCreateDialogView decodes that int with fromValue to label both buttons and to
 * choose which ConfirmDialogButtons value each click reports to onButtonListener.
 * onCreateButtonbarView returns the bar found while building the dialog view, so it only has a
 * value after onCreateDialogView has run.
 */
package us.mitavik.android.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

public class ConfirmDialog extends BaseDialog {
    /**
     * Values reported to the listener. Cancel and No come from the negative button, the others
     * from the positive button.
     */
    public enum ConfirmDialogButtons {
        Cancel, OK, Yes, No, Continue, Help, Accept
    }

    public enum ConfirmDialogModes {
        /**
         * The int codes are what ConfirmDialogData.mode stores. Their order differs from the
         * declaration order, so go by the numbers, not the ordinal.
         */
        CancelOk(0), CancelContinue(2), NoYes(1), CancelHelp(3), AcceptCancel(4);

        private int val;

        ConfirmDialogModes(int val) {
            this.val = val;
        }

        /**
         * Decodes a stored mode. Any value other than 0, 1, 2 or 4, for example 3 or 9, yields
         * CancelHelp.
         */
        public static ConfirmDialogModes fromValue(int val) {
            return val == 0 ? CancelOk
                    : val == 2 ? CancelContinue : val == 1 ? NoYes : val == 4 ? AcceptCancel : CancelHelp;
        }

        public int getValue() {
            return this.val;
        }
    }

    private LinearLayout buttonbar;
    private TextView messageTextView;
    private Button negativeButton;
    private Button positiveButton;

    public ConfirmDialog() {
        super();
        // Gives a dialog made without show a non-null ConfirmDialogData, so the casts in
        // onCreateDialogView hold.
        this.data = new ConfirmDialogData();
    }

    public static void show(BaseActivity activity,
                            String tag,
                            String message,
                            ConfirmDialogModes mode
    ) {
        // Shorthand for a dialog with no header: the null header makes onCreateDialogView skip
        // setHeaderTitle.
        ConfirmDialog.show(activity, tag, null, message, mode);
    }

    public static void show(BaseActivity activity,
                            String tag,
                            String header,
                            String message,
                            ConfirmDialogModes mode
    ) {
        ConfirmDialog fragment = new ConfirmDialog();
        // Back and outside taps do not close the dialog, so it only ends through one of its two
        // buttons.
        fragment.setCancelable(false);

        ConfirmDialogData data = new ConfirmDialogData();
        {
            data.message = message;
            // The mode is stored as its int code and decoded again with fromValue each time it is
            // read.
            data.mode = mode.getValue();
            data.header = header;
        }

        fragment.data = data;
        // Called with the same tag as showDialog, and before it.
        activity.attachDialogListenerIfAny(fragment, tag);
        activity.showDialog(fragment, tag);
    }

    @Override
    protected View onCreateDialogView(LayoutInflater inflater) {
        ConfirmDialogData thisData = (ConfirmDialogData) this.data;

        // Inflated without a parent. The button bar is taken from this layout and handed back
        // later through onCreateButtonbarView.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_confirm, null);

        buttonbar = (LinearLayout) rootView.findViewById(R.id.dialog_confirm_buttonbar_linearlayout);
        messageTextView = (TextView) rootView.findViewById(R.id.dialog_confirm_message_textview);
        messageTextView.setText(thisData.message);

        negativeButton = (Button) rootView.findViewById(R.id.dialog_confirm_negative_button);
        positiveButton = (Button) rootView.findViewById(R.id.dialog_confirm_positive_button);
        // Each mode sets both labels. AcceptCancel puts Cancel on the negative button and Accept
        // on the positive one, although its name lists Accept first.
        if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.CancelOk) {
            negativeButton.setText(getString(R.string.dialog_confirm_cancel_button_label));
            positiveButton.setText(getString(R.string.dialog_confirm_ok_button_label));
        } else if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.NoYes) {
            negativeButton.setText(getString(R.string.dialog_confirm_no_button_label));
            positiveButton.setText(getString(R.string.dialog_confirm_yes_button_label));
        } else if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.AcceptCancel) {
            negativeButton.setText(getString(R.string.dialog_confirm_cancel_button_label));
            positiveButton.setText(getString(R.string.dialog_confirm_accept_button_label));
        } else if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.CancelContinue) {
            negativeButton.setText(getString(R.string.dialog_confirm_cancel_button_label));
            positiveButton.setText(getString(R.string.dialog_confirm_continue_button_label));
        } else if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.CancelHelp) {
            negativeButton.setText(getString(R.string.dialog_confirm_cancel_button_label));
            positiveButton.setText(getString(R.string.dialog_confirm_help_button_label));
        }
        // Only the header-taking show overload can set a title. Otherwise the base dialog's title
        // is left alone.
        if (thisData.header != null) {
            this.setHeaderTitle(thisData.header);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the mode from the dialog's data at click time instead of capturing the
                // local from onCreateDialogView.
                ConfirmDialogData thisData = (ConfirmDialogData) ConfirmDialog.this.data;
                // Every mode except NoYes reports Cancel from the negative button. The handler
                // does not dismiss the dialog itself, so closing is up to the listener.
                if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.CancelOk || ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.CancelContinue || ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.CancelHelp || ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.AcceptCancel) {
                    ConfirmDialog.this.onButtonListener.onButton(ConfirmDialogButtons.Cancel);
                } else if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.NoYes) {
                    ConfirmDialog.this.onButtonListener.onButton(ConfirmDialogButtons.No);
                }
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmDialogData thisData = (ConfirmDialogData) ConfirmDialog.this.data;
                // Each mode maps to one result. For example, mode code 2 (CancelContinue) reports
                // Continue.
                if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.CancelOk) {
                    ConfirmDialog.this.onButtonListener.onButton(ConfirmDialogButtons.OK);
                } else if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.CancelContinue) {
                    ConfirmDialog.this.onButtonListener.onButton(ConfirmDialogButtons.Continue);
                } else if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.NoYes) {
                    ConfirmDialog.this.onButtonListener.onButton(ConfirmDialogButtons.Yes);
                } else if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.CancelHelp) {
                    ConfirmDialog.this.onButtonListener.onButton(ConfirmDialogButtons.Help);
                } else if (ConfirmDialogModes.fromValue(thisData.mode) == ConfirmDialogModes.AcceptCancel) {
                    ConfirmDialog.this.onButtonListener.onButton(ConfirmDialogButtons.Accept);
                }
            }
        });

        return rootView;
    }

    @Override
    public View onCreateButtonbarView(LayoutInflater inflater) {
        return buttonbar;
    }

    /**
     * State the dialog is built from: mode holds a ConfirmDialogModes code, and header may be
     * null.
     */
    public static class ConfirmDialogData extends DialogData {
        public int mode;
        public String message;
        public String header;

        public ConfirmDialogData() {
            super();
        }
    }
}
