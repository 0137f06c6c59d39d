/*
 * Function object that, by kind, runs a no-argument callback after a successful ActionResult or
 * sends a phone-change event to the welcome screen view model.
 */
package unnamed

import net.quarotro.android.welcomescreen.ui.WelcomeEvent
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel

class CallbackAdapter(val target: Any?, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when (kind) {
        // Any result other than ActionResult.Success does nothing; a value that is not an
        // ActionResult makes the cast throw.
        0 -> { if ((value as ActionResult) == ActionResult.Success) (target as Function0<*>).invoke(); Unit }
        else -> { (target as WelcomeScreenViewModel).submitAction(WelcomeEvent.PhoneChanged(value as String)); Unit }
    }
}
