/*
 * A click action for the manual camera-parking flow. It either shows the time range picker with
 * the opt-in bookkeeping, or hands the chosen range to RangeSelectionHelper.
 */
package unnamed

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel

class AnprOptInAction(
    val showOptInSheet: Boolean,
    val stateProvider: StateProvider,
    val typedNavigator: TypedNavigator,
    val startTime: Long,
    val endTime: Long,
    val viewModel: ManualAnprParkingFlowViewModel,
    val callbacks: ParkingCallbacks
) : () -> Unit {
    override fun invoke() {
        // In the opt-in case, stateProvider must be a ManualAnprParkingFlowNavigator or the cast
        // throws. The flag and the upsell-seen event are recorded only after the picker is shown.
        if (showOptInSheet) {
            val nav = stateProvider as ManualAnprParkingFlowNavigator

            nav.showTimeRangePicker(typedNavigator, TimeRange(epochStartSeconds = startTime, epochEndSeconds = endTime))
            viewModel.localStore.setFlag("camera-park-opt-in-bottom-sheet-key", true)
            viewModel.analyticsRecorder.track(
                CameraParkUpsellSeenEvent(CameraParkUpsellSeenEvent.UpsellSource.Confirmation.CONFIRMATION)
            )
        } else {
            // Arguments are passed as endTime, then startTime, in that order.
            RangeSelectionHelper.selectRange(stateProvider, callbacks, endTime, startTime)
        }
    }
}
