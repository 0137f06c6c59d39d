package unnamed

import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel

class StatusEventForwarder(
    @JvmField val owner: StartStopParkingConfirmationViewModel,
    @JvmField val callback: (Long) -> Unit
) : Function1<Long, Unit> {
    /**
     * The tap event is recorded before the callback runs, so it is logged even if the callback
     * throws.
     */
    override fun invoke(p1: Long) {
        owner.tracker.analyticsRecorder.track(
            with(
                owner,
            ) {
                AreaInfoTappedEvent(
                    FromScreen.PurchaseConfirmationScreen,
                )
            },
        )

        callback.invoke(p1)
    }
}
