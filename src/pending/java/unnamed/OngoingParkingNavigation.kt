package unnamed

import net.quarotro.android.homemap.ui.NoteNavigationTargetHandler
import net.quarotro.android.homemap.ui.NoteNavigationViewModel
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.ongoingparkingrepo.findParkingById
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType

/**
 * Opens an ongoing parking where the home asks for it (a parking just started, the note flow's
 * result, the map's "show ongoing parking" event): the details page of the parking's flow, through
 * the flow's ongoing details navigation that ParkingNavigation holds; the active sessions list when
 * the parking is not among the ongoing ones or its flow has no details navigation here.
 */
class OngoingParkingNavigation(
    private val parkingNavigation: ParkingNavigation,
    private val onActiveSessions: () -> Unit,
    private val ongoingParkingRepo: PurchaseOrderRepository,
) : StatusListener {

    /**
     * The note flow's result (NoteNavigationViewModel.state): its ongoing details target opens that parking.
     */
    suspend fun handleEvent(target: NoteNavigationViewModel.NoteNavigationTarget) =
        NoteNavigationTargetHandler(this).handle(target)

    override fun onResult(ongoingParkingId: Long, timeAdjusted: Boolean, expenseNote: String?) =
        startOngoingDetailsOrActiveSessions(ongoingParkingId)

    /**
     * The flows' details pages take the parking id alone, as the home's session cards open them
     * (the bucket page without its success snackbar, the tap access page without a spot).
     */
    fun startOngoingDetailsOrActiveSessions(ongoingParkingId: Long?) {
        val parking = ongoingParkingId?.let { ongoingParkingRepo.findParkingById(it) }
        when (parking?.sessionType) {
            OngoingParkingSessionType.ANPR -> parkingNavigation.anprOngoingNavigation.onValue(parking.parkingId)
            OngoingParkingSessionType.PARK_BY_ORDER -> parkingNavigation.parkByOrderOngoingNavigation.onTick(parking.parkingId)
            OngoingParkingSessionType.BUCKET -> parkingNavigation.bucketOngoingNavigation.onStateChanged(parking.parkingId, false)
            OngoingParkingSessionType.TAP_ACCESS -> parkingNavigation.tapAccessDetailsNavigation.onSelected(parking.parkingId, null)
            OngoingParkingSessionType.TICKET_TAKEOVER ->
                parkingNavigation.ticketTakeoverOngoingNavigation.navigateToParkingArea(parking.parkingId)
            // SET_END_TIME, START_STOP and CHARGING: their ongoing details navigations wait in
            // ParkingNavigation.2.kt (setOngoingNavigation, startStopUpdateNavigation, chargingOngoingNavigation).
            else -> onActiveSessions()
        }
    }
}
