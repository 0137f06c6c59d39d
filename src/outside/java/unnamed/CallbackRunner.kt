/*
 * Runs one of five callbacks, chosen by kind, with receiver and argument cast to the types that
 * case needs. A mismatched type throws ClassCastException. Kind 0 forwards a billing account id.
 * Kind 1 forwards a confirmation time. Kind 2 tracks a registration-flow variant and then
 * finishes. Kind 3 runs a sheet toggle. Any other kind, including negatives, recenters the map and
 * tracks the tap. Every case returns Unit except kind 3, which returns true.
 */
package unnamed

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.map.main.viewmodel.MapMainViewModel
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState

class CallbackRunner(
    val kind: kotlin.Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val receiver = receiver as BusinessPaymentSettingsSingleMopState
                val onChange = argument as (Any) -> Unit
                // onChange is skipped entirely when billingAccountId is null.
                receiver.billingAccountId?.let { onChange(it) }
                Unit
            }
            1 -> {
                val receiver = receiver as ScreenCallbacks2
                val argument = argument as ParkingConfirmationState
                // onTimeChanged() returns a callback, which is then invoked with the state's time.
                receiver.onTimeChanged().invoke(argument.time)
                Unit
            }
            2 -> {
                val receiver = receiver as CorporateProductPackageVariantAViewModel
                val viewModel = receiver

                val onFinish = argument as () -> Unit

                // Tracking happens before finish(), so the event is recorded even if finishing
                // tears down the screen.
                onFinish.let { finish ->
                    viewModel.tracking.track(
                        viewModel.entryPoint,
                        registrationFlowVariantOf(
                            viewModel.featureFlags.currentVariant()
                        )
                    )
                    finish()
                }
            }
            3 -> {
                val toggleSheetId = receiver as ToggleSheetAction
                val sheetController = argument as SheetController?
                val onClick = toggleSheetId

                onClick()
                if ("PrimaryNotEditable"=="PrimaryEditable") {
                    sheetController?.show()
                }
                // This case's result is true rather than Unit.
                true
            }
            else -> {
                // Order matters: trigger first, then recenter, then track the event with argument
                // 0.
                val receiver = receiver as ActionTrigger
                val mapViewModel = argument as MapMainViewModel

                receiver.trigger()
                mapViewModel.mapController.recenter()
                mapViewModel.tracking.tracker.track(MapRecenterButtonTappedEvent(0))
                Unit
            }
        }
}
