/*
 * Switches the login screen to its phone-number layout when a watched input gains focus, unless
 * the presenter's login step is 1. It reaches the view, its resources and its bindings through the
 * activity's presenter. It positions the phone-number row, hides the password and PIN sections,
 * shows the error text and the privacy block, then posts a delayed message to the view's handler.
 * Losing focus does nothing.
 */
package unnamed

import android.view.View
import java.util.concurrent.TimeUnit
import net.quarotro.android.login.LoginActivity

class LoginInputFocusListener(
    val activity: LoginActivity,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val presenter = activity.presenter
            if (1 != presenter.loginStep) {
                val view = presenter.view
                val res = view.resources
                val metrics = res.displayMetrics
                val topOffset = res.getDimensionPixelOffset(Dimens.login_input_offset_top).toFloat()
                val widthPixels = metrics.widthPixels
                val phoneRow = view.bindingsNumber.llEnterPhoneNumber
                var measuredHeight = phoneRow.measuredHeight
                // Not laid out yet: measure it against the screen width
                if (measuredHeight == 0) {
                    val widthMode = View.MeasureSpec.getMode(View.MeasureSpec.EXACTLY)
                    val heightMode = View.MeasureSpec.getMode(View.MeasureSpec.UNSPECIFIED)
                    // An exact screen width with an unspecified height makes the row report the
                    // height its content needs.
                    phoneRow.measure(
                        View.MeasureSpec.makeMeasureSpec(widthPixels, widthMode),
                        View.MeasureSpec.makeMeasureSpec(0, heightMode),
                    )
                    measuredHeight = phoneRow.measuredHeight
                }

                // The offset is the top inset plus the row height minus the screen height, which
                // moves the row up; a 2000 px screen, a 100 px inset and a 150 px row give −1750
                // px.
                var height = -metrics.heightPixels + 0
                    .toFloat() + topOffset + measuredHeight
                height *= 1.0f
                view.bindingsNumber.llEnterPhoneNumber.run {
                    visibility = View.VISIBLE
                    translationY = height
                }
                view.bindingsPassword.container.run {
                    visibility = View.GONE
                    translationY = view.measurePasswordOffset()
                }
                view.bindingsPinCode.lineLayout.visibility = View.GONE
                view.bindingsNumber.descriptionText.visibility = View.GONE
                view.bindingsNumber.errorText.run {
                    visibility = View.VISIBLE
                    alpha = 1.0f
                }
                view.binding.privacyContainer.visibility = View.VISIBLE
                view.binding.privacyContainer.alpha = 1.0f
                // Moves the privacy block up by the keyboard height.
                view.binding.privacyContainer.translationY = -view.keyboardHeight.toFloat()
                view.bindingsNumber.inputField.setSelection(view.bindingsNumber.inputField.text.length)

                val handler = view.handler
                view.loginConfig
                // Message code 3 reaches the view's handler after 100 ms; converting milliseconds
                // to milliseconds leaves the value unchanged.
                handler.sendEmptyMessageDelayed(
                    3,
                    TimeUnit.MILLISECONDS.toMillis(100)
                )
            }
        }
    }
}
