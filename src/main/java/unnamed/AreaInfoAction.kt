/*
 * Acts as a no-argument callback that records a screen-closed analytics event for the X button and
 * then runs the completion callback.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoViewModel

class AreaInfoAction(
    val viewModel: ChargingAreaInfoViewModel,
    val onComplete: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        viewModel.eventTracker.analyticsRecorder.track(ChargingAreaInfoScreenClosed(ChargingAreaInfoScreenClosed.ScreenButton.XButton))
        onComplete()
    }
}
