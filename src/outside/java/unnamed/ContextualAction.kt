/*
 * Runs one of four actions on a stored target, chosen by kind: finishing an AddEditEmailActivity,
 * calling Braze.x0 with a string, hiding a bottom sheet state, or reading a resend-code string.
 */
package unnamed

import com.braze.Braze
import net.quarotro.android.R
import net.quarotro.android.addeditemail.ui.AddEditEmailActivity
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class ContextualAction(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 to 2 pick fixed branches and every other value falls to the fragment branch.
        // target must have the type its branch casts to, or a ClassCastException is thrown.
        return when (kind) {
            0 -> {
                val activity = target as AddEditEmailActivity
                activity.finish()
                Unit
            }

            1 -> {
                Braze.x0(target as String)
            }

            2 -> {
                val listener = target as MutableState<RallyBottomSheetEvent>
                listener.value = RallyBottomSheetEvent.HIDDEN
                Unit
            }

            else -> {
                val fragment = target as LegacyVerificationCodeFragment
                // Branches 0 and 2 return Unit, while this one returns the looked-up string.
                fragment.getResources().getString(R.string.verify_pin_resend_code)
            }
        }
    }
}
