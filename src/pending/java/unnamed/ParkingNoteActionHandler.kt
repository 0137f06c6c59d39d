package unnamed

import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import net.quarotro.android.parking.note.tracking.ParkingNoteType

/**
 * Maps parking-note and ongoing-parking UI events onto analytics events; the getters that read the
 * parking state require an OngoingParking3 state.
 */
class ParkingNoteActionHandler(
    private val analyticsRecorder: DelegatingTracker,
    private val ongoingParkingTracker: ParkingNoteAnalytics2,
    private val ongoingParkingProvider: StateProvider2,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
): ParkingNoteActions {
    override fun updateParkingNoteType(parkingId: Long) {
        // The flow type decides which note type is reported; None sends no event at all.
        val flowType = parkingNoteFeature.resolveFlowType(parkingId)
        when (flowType) {
            ParkingNoteFlowType.Optional -> ongoingParkingTracker.trackExpenseNoteDismissed(ParkingNoteType.Optional)
            ParkingNoteFlowType.Mandatory -> ongoingParkingTracker.trackExpenseNoteDismissed(ParkingNoteType.Mandatory)
            ParkingNoteFlowType.None -> return
        }
    }

    override fun trackPrimaryAction() {
        analyticsRecorder.track(event = ScreenEvent2(type = ScreenEvent2.ScreenType.PARKING_STILL_SEEN))
    }

    override fun trackCustomerType(isCorporateCustomerType: Boolean) {
        analyticsRecorder.track(
            event = OngoingParkingCarModified(
                // When isCorporateCustomerType is false, type becomes Private
                customerType = if (!isCorporateCustomerType) {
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
     * The normalTime argument is sent as the error field, while the type value is always
     * NORMAL_TIME and timeLimited always false.
     */
    override fun trackParkingTypeSelected(normalTime: Boolean) {
        val flow = getOngoingParking()

        analyticsRecorder.track(
            event = OngoingParkingSeenEvent(
                parkingId = flow.parkingId,
                installationNumber = flow.installationNumber,
                error = normalTime,
                timeLimited = false,
                typeValue = OngoingParkingSeenEvent.ParamValue.NormalTimeValue.NORMAL_TIME
            ),
        )
    }

    override fun trackSecondaryAction() {
        analyticsRecorder.track(event = StringResource(type = StringResource.ScreenType.DETAILS))
    }

    override fun trackSourceNavigation() {
        analyticsRecorder.track(
            event = ParkingEditButtonTappedEvent(
                fromScreen = ParkingEditButtonTappedEvent.FromScreen.OngoingParkingScreen,
                parkingId = getOngoingParking().parkingId
            ),
        )
    }

    override fun trackDismissal() {
        analyticsRecorder.track(event = BannerSeenFlag(type = BannerSeenFlag.ScreenType.GEO_FENCING))
    }

    override fun trackFromSource() {
        analyticsRecorder.track(
            event = AreaInfoTappedEvent2(
                fromScreen = AreaInfoTappedEvent2.FromScreen.OngoingParkingScreen,
            )
        )
    }

    /**
     * Unchecked cast: throws ClassCastException if the provider's current state is not an
     * OngoingParking3.
     */
    private fun getOngoingParking() = ongoingParkingProvider.getState().value as OngoingParking3
}
