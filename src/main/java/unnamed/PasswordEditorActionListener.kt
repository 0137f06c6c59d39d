/*
 * Handles the password field's keyboard action. Done (6) only hides the keyboard. Go (2) stores
 * the typed password in the presenter's model and then logs in with it. Any other action returns
 * false, so it is not consumed. The field text is read before the action is checked.
 */
package unnamed

import android.view.KeyEvent
import android.widget.TextView

import net.quarotro.android.login.LoginActivity

class PasswordEditorActionListener(val loginActivity: LoginActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val activity = loginActivity
        val passwordBindings = activity.bindingsPassword
        val s = passwordBindings.etPassword.text.toString()
        if (6 == actionId) {
            KeyboardUtils.hideKeyboard(activity)
            return true
        }
        if (2 == actionId) {
            val presenter = activity.presenter
            val model = presenter.model
            model.password = s
            presenter.login(s)
            return true
        }
        return false
    }
}
