/*
 * Wraps a Long callback so that each call first records an area-info tap event from the purchase
 * confirmation screen on the owner's tracker, then forwards the value.
 */
package unnamed

import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel

internal class StatusEventForwarder(
    @JvmField val owner: StartStopParkingConfirmationViewModel,
    @JvmField val callback: (Long) -> Unit
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        owner.tracker.analyticsRecorder.track(
            AreaInfoTappedEvent2(
                AreaInfoTappedEvent2.FromScreen.PurchaseConfirmationScreen,
            ),
        )

        callback.invoke(p1)
    }
}
