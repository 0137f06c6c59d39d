/*
 * Adapts one target object to three callback interfaces, casting it to the type each callback
 * needs. A target of the wrong type fails with ClassCastException when that callback fires.
 */
package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat
import net.quarotro.android.login.LoginActivity
import rx.functions.Action1

class LoginInsetsListener(@JvmField val target: Any) : Action1<Any?>, ValueConsumer, WindowInsetsHandler {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as Function1<Any?, Any?>).invoke(value)
    }

    override fun call(value: Any?) {
        (target as ActionCallback).invoke(value)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as LoginActivity
        // Lets the view apply the insets first, then animates the next button, returning the
        // insets unchanged.
        v.onApplyWindowInsets(insets.toWindowInsets())
        activity.animateNextButtonForKeyboard()
        return insets
    }
}
