/*
 * Packs three unrelated handlers into one no-argument callable picked by branch, casting owner and
 * argument to the types that branch expects, so mismatched values throw ClassCastException when
 * invoked. Branch 0 posts a SingleEvent asking the corporate selector to open the subscription
 * overview for the account. Branch 1 calls the handler currently held in a MutableState with an
 * action item's action and payload. Every other branch tracks a confirmation analytics event, then
 * runs the callback.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel
import net.quarotro.android.subscriptions.ui.SubscriptionUiAction
import androidx.compose.runtime.MutableState

internal class StateActionInvoker(
    private val branch: Int,
    private val owner: Any,
    private val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                val vm = owner as CorporateAccountsSelectorViewModel
                val account = argument as CorporateAccount
                vm._feedbackUiAction.update {
                    SingleEvent(
                        SubscriptionPromptAction.OnNavigateToSubscriptionOverviewAction(
                            navigationSource = vm.navigationSource,
                            accountId = account.parkingUserId,
                            accountName = account.companyName,
                        ),
                    )
                }
            }

            1 -> {
                val action = owner as SubscriptionUiAction
                // The handler is read from the state at click time, so the latest stored one is
                // the one called.
                val onAction = argument as MutableState<Any?>
                (onAction.value as Function2<Any?, Any?, Unit>)
                    .invoke((action as SubscriptionUiAction.ActionItem).action, action.payload)
            }

            else -> {
                val vm = owner as StartStopParkingConfirmationViewModel
                val then = argument as () -> Unit
                vm.analytics.tracker.track(StartStopParkingConfirmationAnalyticsEvents(2))
                then()
            }
        }
    }
}
