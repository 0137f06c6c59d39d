/*
 * Enables the next button only while the text is non-empty, treating null as empty.
 */
package unnamed

import android.text.Editable

import net.quarotro.android.login.LoginActivity

class LoginEmailWatcher(val activity: LoginActivity) : SimpleTextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.bindings.nextButton.isEnabled = (s?.length ?: 0) > 0
    }
}
