/*
 * Watches the login phone field and, after each edit, logs the text, stores it in the presenter's
 * model and refreshes the hint. It then enables the next button only for non-empty input.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import net.quarotro.android.login.LoginActivity
import timber.log.Timber

class PhoneTextWatcher(val activity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        val phone = editable.toString()
        activity.presenter.run {
            Timber.d("entered: %s", phone)
            model.phoneNumber = phone
            updatePhoneHint()
            // A null editable counts as length zero, which disables the button.
            activity.bindings.nextButton.isEnabled = (editable?.length ?: 0) > 0
        }
    }
}
