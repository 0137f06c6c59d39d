/*
 * A single callable whose kind picks one of four actions on the stored target. Kind 0 moves a
 * login presenter's view to its third step. Kind 1 passes a Boolean on to a stored function. Kind
 * 2 hands a Braze gender and user to UserJavascriptInterfaceBase.C. Any other kind hides a terms
 * presenter's loading. The target and argument types must match the kind, or the casts throw
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import java.util.concurrent.TimeUnit

class ActionDispatcher(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val presenter = target as LoginPresenter
                @Suppress("UNUSED_VARIABLE")
                val flag = p1 as Boolean
                val view = presenter.view
                view.hideLoading()
                // The step switch runs only once; a repeated call while already at step 3 only
                // hides the loading.
                if (3 != presenter.loginStep) {
                    presenter.loginStep = 3
                    with(view) {
                        bindingsNumber.container.visibility = View.GONE
                        bindingsPassword.container.visibility = View.GONE

                        bindingsPinCode.lineLayout.visibility = View.VISIBLE
                        bindings.passwordLayout.visibility = View.VISIBLE

                        bindings.passwordLayout.alpha = 1f
                        // The password layout starts out shifted up by the keyboard height.
                        bindings.passwordLayout.translationY = -keyboardHeight
                        bindings.submitButton.isEnabled = false

                        // Only while a keyboard is showing, message 4 is posted to the view's
                        // handler after 100 ms; converting milliseconds to milliseconds leaves the
                        // value at 100.
                        if (KeyboardUtils.getKeyboardHeight(view) > 0) {
                            handler.sendEmptyMessageDelayed(
                                4,
                                TimeUnit.MILLISECONDS.toMillis(100)
                            )
                        }
                    }
                }
                Unit
            }

            1 -> {
                val action = target as (Any?) -> Unit
                val flag = p1 as Boolean
                action.invoke(flag)
            }

            2 -> {
                val gender = target as Gender
                val user = p1 as BrazeUser
                UserJavascriptInterfaceBase.C(gender, user)
            }

            else -> {
                val presenter = target as TermsPresenter
                presenter.view.hideLoading()
            }
        }
    }
}
