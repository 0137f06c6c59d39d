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
            // Compares the touch X in the field's own coordinates with the field's width, so the
            // hit test does not depend on where the field sits in its parent.
            if (event.x >= (activity.bindingsPassword.etPassword.width - drawableRight.bounds.width())) {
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
