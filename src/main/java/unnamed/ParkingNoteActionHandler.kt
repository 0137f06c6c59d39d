/*
 * The event getters read the provider's state anew on each call, so every event carries whatever
 * ongoing parking is current at that moment. The note-type method asks the feature resolver for
 * the flow type and reports it to the separate parking-note tracker. All other methods send a
 * fixed or lightly parameterised event through the shared analytics recorder.
 */
package unnamed

import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import net.quarotro.android.parking.note.tracking.ParkingNoteType

/**
 * Maps parking-note and ongoing-parking UI events onto analytics events; the getters read the
 * provider's current ongoing parking.
 */
class ParkingNoteActionHandler(
    private val analyticsRecorder: DelegatingTracker,
    private val ongoingParkingTracker: ParkingNoteAnalytics2,
    private val ongoingParkingProvider: FlowProvider,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
): ParkingNoteActions {
    override fun updateParkingNoteType(parkingId: Long) {
        val flowType = parkingNoteFeature.resolveFlowType(parkingId)
        // Optional and Mandatory map to the tracking type of the same name and are both reported
        // as a dismissed expense note. None sends nothing.
        when (flowType) {
            ParkingNoteFlowType.Optional -> ongoingParkingTracker.trackExpenseNoteDismissed(ParkingNoteType.Optional)
            ParkingNoteFlowType.Mandatory -> ongoingParkingTracker.trackExpenseNoteDismissed(ParkingNoteType.Mandatory)
            ParkingNoteFlowType.None -> return
        }
    }

    override fun trackPrimaryAction() {
        analyticsRecorder.track(event = ScreenEvent2(1))
    }

    override fun trackCustomerType(isCorporateCustomerType: Boolean) {
        analyticsRecorder.track(
            event = OngoingParkingCarModified(
                // When isCorporateCustomerType is false, type becomes Private
                customerType = if (!isCorporateCustomerType) {
                    // Only Private and Corporate exist here, so every call reports one of the two.
                    OngoingParkingCarModified.CustomerType.Private
                } else {
                    OngoingParkingCarModified.CustomerType.Corporate
                },
            ),
        )
    }

    override fun trackParkingDetailsShown() {
        analyticsRecorder.track(
            event = OngoingParkingStopTappedEvent2(
                parkingId = getOngoingParking().parkingId,
                fromParkingNotification = false
            ),
        )
    }

    /**
     * The normalTime argument is sent as the spots flag, while the parking type is always
     * NormalTime and the forced-stop section flag always false.
     */
    override fun trackParkingTypeSelected(normalTime: Boolean) {
        // The state is read once here, so parkingId and areaId come from the same ongoing parking
        // even if the provider changes it mid-call.
        val flow = getOngoingParking()

        analyticsRecorder.track(
            event = OngoingParkingSeenEvent(
                parkingId = flow.parkingId,
                areaId = flow.areaId,
                spotsItemShown = normalTime,
                forceStopAnprSectionShown = false,
                parkingType = OngoingParkingSeenEvent.ParkingType.NormalTime
            ),
        )
    }

    override fun trackSecondaryAction() {
        analyticsRecorder.track(event = OngoingParkingEvents(1))
    }

    override fun trackSourceNavigation() {
        analyticsRecorder.track(
            event = ParkingEditButtonTappedEvent(
                source = ParkingEditButtonTappedEvent.FromScreen.OngoingParkingScreen,
                parkingId = getOngoingParking().parkingId
            ),
        )
    }

    override fun trackDismissal() {
        analyticsRecorder.track(event = BannerSeenFlag(1))
    }

    override fun trackFromSource() {
        analyticsRecorder.track(
            event = AreaInfoTappedEvent2(
                from = AreaInfoTappedEvent2.FromScreen.OngoingParkingScreen,
            )
        )
    }

    /**
     * There is no caching: each call returns the provider's current value.
     */
    private fun getOngoingParking() = ongoingParkingProvider.state.value
}
