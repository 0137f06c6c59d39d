/*
 * Runs one of several actions on a target whose expected type depends on kind. Kind 0 finishes an
 * AddEditEmailActivity with RESULT_OK, kind 1 sends CorporateArguments to the contact mode route,
 * kind 2 returns the fragment's resend-code string, and any other kind calls the target as a
 * lambda.
 */
package unnamed

import android.app.Activity

import net.quarotro.android.addeditemail.ui.AddEditEmailActivity
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment

class DispatchingAction(
    private val target: Any?,
    private val kind: Int
) : Function0<Any?> {
    /**
     * A target that is not the type its kind expects fails with ClassCastException; only kind 2
     * returns something other than Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as AddEditEmailActivity).run {
            setResult(Activity.RESULT_OK)
            finish()
            return@invoke Unit
        }
        1 -> (target as CorporateArguments).run {
            onNavigate.invoke(CorporateRoute.ContactRoute.ContactModeRoute)
            return@invoke Unit
        }
        2 -> (target as LegacyVerificationCodeFragment).run {
            return@invoke resources.getString(VerificationStrings.verify_pin_resend_code_in)
        }
        else -> {
            (target as () -> Unit).invoke()
            return@invoke Unit
        }
    }
}
