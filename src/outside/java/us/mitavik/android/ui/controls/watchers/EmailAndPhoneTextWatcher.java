/*
 * Switches one input between email and phone entry. After each edit it checks whether the text
 * holds any letter, and attaches a phone-number formatter to the same EditText only while the text
 * is non-empty and has no letter. Attaching and detaching are posted to a Handler, so they run
 * after the current round of text callbacks instead of inside it. phoneWatcherInstalled carries
 * the state between edits and changes only when the posted task runs.
 */
package us.mitavik.android.ui.controls.watchers;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import org.holoeverywhere.widget.EditText;

import us.mitavik.android.logging.L;

public class EmailAndPhoneTextWatcher implements TextWatcher {


    private boolean phoneWatcherInstalled = false;
    private EditText editText = null;
    /**
     * Created once in the constructor and reused, so every attach and detach concerns the same
     * instance.
     */
    private SystemConfigurationPhoneNumberWatcher phoneWatcher = null;


    /**
     * @param editText The EditText control to listen to
     */
    public EmailAndPhoneTextWatcher(Context context, EditText editText) {
        this.editText = editText;
        this.phoneWatcher = new SystemConfigurationPhoneNumberWatcher(context);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: "555" is non-empty with no letter, so the phone watcher is attached; "a@b" or
        // an empty field detaches it.
        if (editText.getText().toString().matches(".*[a-zA-Z].*") || editText.getText().toString().length() == 0) {
            if (phoneWatcherInstalled) {
                // Remove text watcher
                final EmailAndPhoneTextWatcher self = this;
                (new Handler()).post(new Runnable() {
                    @Override
                    public void run() {
                        L.spam("Phone number TextWatcher REMOVED!");
                        self.editText.removeTextChangedListener(self.phoneWatcher);
                        phoneWatcherInstalled = false;
                    }
                });
            }
        } else {
            // The flag changes only when the posted task runs, so several quick edits can post
            // several install tasks; the check inside run skips all but the first.
            if (phoneWatcherInstalled == false) {
                // Install text watcher
                final EmailAndPhoneTextWatcher self = this;
                (new Handler()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (phoneWatcherInstalled) return;
                        L.spam("Phone number TextWatcher attached!");
                        self.editText.addTextChangedListener(self.phoneWatcher);
                        phoneWatcherInstalled = true;
                    }
                });
            }
        }
    }
}
