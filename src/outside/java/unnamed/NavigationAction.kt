/*
 * Runs one of several no-argument actions chosen by kind, each kind casting target to the type
 * that action needs. The kinds return the loading check as a Boolean, the result of the call made,
 * or Unit, and kind 4 always throws. Any kind above 5 falls through to the else branch.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class NavigationAction(private val target: Any?, private val kind: Int) : Function0<Any?> {

    override fun invoke() : Any? {
        return when(kind) {
            0 -> {
                val organizationSelectionState = target as CorporateOrganizationQueryScreenState
                // With isLoading false the list is never read and the result is false. With
                // isLoading true, a null or empty list gives true and a non-empty one gives false.
                organizationSelectionState.isLoading && (organizationSelectionState.organizationList ?: return true).isEmpty()
            }
            1 -> {
                (target as CancelListener).onCancel()
            }
            2 -> {
                (target as MutableState<RallyBottomSheetEvent>).setValue(RallyBottomSheetEvent.HIDDEN)
            }
            3 -> {
                (target as PaymentMethodsPageActivity).navigationController.navigateTo("web_card_view_screen_route")
                Unit
            }
            // Reaching kind 4 always ends in an IllegalArgumentException naming the kind.
            4 -> throw IllegalArgumentException("No kind $kind")
            5 -> {
                (target as Function0<Unit>).invoke()
                Unit
            }
            else -> {
                val parking_cont: com.braze.requests.util.c = target as com.braze.requests.util.c;
                com.braze.communication.b.a(parking_cont)
            }
        }
    }
}
