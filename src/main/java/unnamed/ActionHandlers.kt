// For its one caller, the start flow's policy duration chooser page
// (PolicyDurationChooserComposable), whose names its parameters take (onPrimary onConfirmed, onSecondary
// onDismissRequested, receiver the chooser's handler, payload its policy). Its two actions, compiled lambda classes of
// the receiver and payload (CombinedActionLambda(1, receiver, payload), ReceiverActionLambda(receiver, 1), declared
// nowhere in those forms), are written as lambdas: the picker's pick of a duration of the policy, as the extend flow's
// policy chooser writes it (SelectedDuration.PolicyBased), and the page's end-time adjustment for tracking.
package unnamed

import kotlin.Unit
import kotlin.time.Duration
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.PolicyDurationChooser

/**
 * Bundles the two plain callbacks with the receiver-bound action lambdas built from the receiver
 * and payload.
 */
class ActionHandlers(
    val onConfirmed: () -> Unit,
    val onDismissRequested: () -> Unit,
    viewModel: PolicyDurationChooser,
    arguments: Policy
) {
    /**
     * Both derived actions are created once at construction and capture the receiver passed in.
     */
    val primaryAction: (Duration) -> Unit = { viewModel.onItemSelected(SelectedDuration.PolicyBased(arguments.policyInfo, it.inWholeMilliseconds)) }
    val secondaryAction: (EndTimeAdjustment) -> Unit = { viewModel.onRouteEvent(it) }
}
