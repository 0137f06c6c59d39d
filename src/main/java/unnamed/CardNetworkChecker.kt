package unnamed


class CardNetworkChecker(
    val analyticsRecorder: DelegatingTracker,
    val configBehavior: KeyValueStore
) : MastercardSonicHandler {

    override fun trackMastercardSonicShown() {
        analyticsRecorder.track(MastercardSonicAnimationSeenEvent(0))
    }
}
