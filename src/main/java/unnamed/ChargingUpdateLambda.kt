/*
 * When invoked, tracks an analytics event for confirming a new charging duration, then builds an
 * update request and passes it to onSubmit. The end time comes from the view model's time
 * selection, evaluated against its clock. The paying account is looked up by the session's parking
 * user id. Missing numeric session fields fall back to 0. A missing account or billing account id
 * throws IllegalStateException after the analytics event has already been tracked.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest

class ChargingUpdateLambda(
    val onSubmit: (UpdateParkingRequest) -> Unit,
    val viewModel: UpdateChargingViewModel,
    val session: ChargingSessionInfo,
    val ongoingState: SessionConfig?
) : () -> Unit {
    override fun invoke() {
        val session = session
        val latestStartTime = session.startDate
        // This privacy flag comes from the session config's isEnabled, and is false without a
        // config. The request also carries the account's own isPrivate separately.
        val isPrivate = ongoingState?.isEnabled ?: false
        val modifyState = viewModel.modifyParkingHandler
        val modifySelection = modifyState.timeSelection.timeSelection.value
        val now = ClockUtils.toEpochMillis(modifyState.clock)
        val endTime = modifySelection.endTime(now)
        val areaId = session.areaId
        // Whole minutes between the selected end and the session start: an end at 10:45 and a
        // start at 10:00 give 45. A null start counts as 0.
        val salt =
            (endTime - (latestStartTime ?: 0L))
                .toDuration(DurationUnit.MILLISECONDS)
                .inWholeMinutes
        val analytics = modifyState.updateChargingTracker
        val sessionId = session.id
        val device = ChargingModifyDurationConfirmationButtonTappedEvent(areaId ?: 0L, salt, sessionId, isPrivate)
        analytics.analyticsRecorder.track(device)
        val accountLookup = modifyState.accountRepo
        val payment =
            AccountLookup.findByParkingUserId(
                session.parkingUserId,
                accountLookup,
            )
        // error throws IllegalStateException, so nothing is submitted when no account matches the
        // parking user id.
        val account = payment ?: error("Account has to be provided")
        val parkingUserId = session.parkingUserId
        val id = account.billingAccount?.id ?: error("Billing account id has to be provided")
        val type = account.toPaymentType()
        val areaNumber = session.areaNumber ?: 0L
        val parkingSize = areaId ?: 0L
        // The clock is read again, so the end time sent can differ from the one tracked if endTime
        // depends on the time passed in.
        val endTime2 = ClockUtils.toEpochMillis(modifyState.clock)
        val endTime3 = modifySelection.endTime(endTime2)
        val endDate = session.endDate ?: 0L
        val unit = OngoingParkingAreaType.EVC.toString()
        val private = account.isPrivate()
        val startDate = latestStartTime ?: 0L
        val salt2 = OngoingParkingType.NORMAL_TIME.toString()
        // Arguments are positional and must follow the request constructor's order. The local
        // named parkingSize holds the area id.
        val request =
            UpdateParkingRequest.EpicUpdateParkingRequest(
                parkingUserId,
                id,
                type,
                sessionId,
                areaNumber,
                parkingSize,
                endTime3,
                true,
                isPrivate,
                startDate,
                endDate,
                unit,
                private,
                salt2,
            )
        onSubmit(request)
    }
}
