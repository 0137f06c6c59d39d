/*
 * Builds every park-by-order step object once, at construction, from the same navigation
 * callbacks, loading toggles and confirmationData. onNext is passed through unchanged. The flow
 * and duration-chooser contracts are met through zoneStep, onNext, onConfirmAction and
 * onCancelAction, and the remaining steps are exposed as plain properties.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks

/** Builds the park-by-order step callbacks from the navigation and the confirmation data. */
class ParkByOrderFlowNavigator(
    val navigation: AggregatedConfirmationCallbacks,
    onNext: () -> Unit,
    enableLoading: FlowCallback,
    confirmationData: ConfirmationState.Data,
    disableLoading: () -> Unit,
    onFinish: FlowCallback,
) : ChargingFlowActions, DurationChooserCallbackContract {

    val durationStep = DurationStep(enableLoading, confirmationData, navigation)

    override val zoneStep: () -> Unit = ZoneStep(enableLoading, confirmationData, navigation)

    val vehicleStep = VehicleStep(enableLoading, navigation, disableLoading)

    val paymentStep = PaymentStep(1, enableLoading, navigation)

    val summaryStep = SummaryStep(enableLoading, 0)

    val startStep = StartStep(confirmationData, navigation)

    override val onNext: () -> Unit = onNext

    val errorStep = ErrorStep(confirmationData, navigation)

    val onBack = BackAction(navigation, 0)

    override val onConfirmAction: () -> Unit = OnConfirmAction(enableLoading, onFinish, confirmationData)

    override val onCancelAction: () -> Unit = OnCancelAction(onFinish, 1)

    /**
     * The cast checks only for a Function0. A callback that is not one throws ClassCastException
     * when this is called.
     */
    @Suppress("UNCHECKED_CAST")
    fun confirmationStep(): () -> Unit = navigation.confirmationCallback as () -> Unit
}
