package unnamed

import android.view.MotionEvent
import android.view.View
import net.quarotro.android.login.LoginActivity

class PasswordVisibilityTouchListener(val activity: LoginActivity) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val DRAWABLE_RIGHT = 2
        // Index 2 is the right-hand compound drawable.
        val drawableRight = activity.bindingsPassword.etPassword
                .compoundDrawables[2]

        if (MotionEvent.ACTION_UP == event.action) {
            // Compares the raw screen X with the field's right edge, which is in parent
            // coordinates, so the hit test is exact only when the field's parent starts at the
            // screen's left edge.
            if (event.rawX >= (activity.bindingsPassword.etPassword.right - drawableRight.bounds.width())) {
                // Each tap on the icon flips password visibility.
                activity.showPassword = !activity.showPassword

                activity.setPasswordVisible(activity.showPassword)
                // Consumes the touch so the field does not handle this tap as well.
                return true
            }
        }
        return false
    }
}
