/*
 * Shows an editable note with Cancel and Save buttons. It reports the choice to the button
 * listener, if one is set, as a FindMyCarNotepadDialogButtons value. The static show method stores
 * the starting note on a new instance and passes it to the activity's attachDialogListenerIfAny
 * and showDialog. onCreateDialogView fills the text box from that note. Save writes the edited
 * text back into the note before notifying, so the listener reads the result through getNote.
 * Without a listener, either button only dismisses the dialog.
 */
package us.mitavik.android.ui.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

/**
 * Displays the option to cancel, or save a note about the car.
 */
public class FindMyCarNotepadDialog extends BaseDialog {
    /**
     * Values passed to the listener's onButton; Cancel is also sent when the dialog is cancelled
     * rather than closed by a button.
     */
    public enum FindMyCarNotepadDialogButtons {
        Cancel,
        Save
    }

    /**
     * Holds the starting text and, after Save, the edited text; Cancel leaves it unchanged.
     */
    private String note = null;

    public String getNote() {
        return note;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    private LinearLayout buttonbarLinearLayout = null;

    public FindMyCarNotepadDialog() {
        this.data = new DialogData();
    }

    public static void show(final BaseActivity activity, final String dialogFragmentTag, final String note) {
        final FindMyCarNotepadDialog d = new FindMyCarNotepadDialog();
        d.setNote(note);
        d.setCancelable(true);
        activity.attachDialogListenerIfAny(d, dialogFragmentTag);
        activity.showDialog(d, dialogFragmentTag);
    }

    @Override
    protected View onCreateDialogView(final LayoutInflater inflater) {
        setHeaderTitle("Save a Note");

        final View rootView = inflater.inflate(R.layout.dialog_notepad, null);
        // Kept so onCreateButtonbarView can return it; it stays null until onCreateDialogView has
        // run.
        buttonbarLinearLayout = (LinearLayout)rootView.findViewById(R.id.dialog_notepad_buttonbar_container_linearlayout);

        final Button cancelButton = (Button)rootView.findViewById(R.id.dialog_notepad_cancel_button);
        final Button saveButton = (Button)rootView.findViewById(R.id.dialog_notepad_save_button);
        final EditText editText = (EditText)rootView.findViewById(R.id.dialog_notepad_edittext);

        // A null note shows as an empty box instead of the word null.
        if (getNote() != null) {
            editText.setText(getNote());
        } else {
            editText.setText("");
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getOnButtonListener() != null) { getOnButtonListener().onButton(FindMyCarNotepadDialogButtons.Cancel); }
                else {
                    getDialog().dismiss();
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Copied before notifying so the listener already sees the new text through
                // getNote.
                setNote(editText.getText().toString());
                if (getOnButtonListener() != null) { getOnButtonListener().onButton(FindMyCarNotepadDialogButtons.Save); }
                else {
                    getDialog().dismiss();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // show makes this dialog cancelable, so cancelling it, for example with the back key,
        // reports Cancel just like the button.
        if (getOnButtonListener() != null) { getOnButtonListener().onButton(FindMyCarNotepadDialogButtons.Cancel); }
        super.onCancel(dialog);
    }

    @Override
    public View onCreateButtonbarView(final LayoutInflater inflater) {
        return buttonbarLinearLayout;
    }
}
