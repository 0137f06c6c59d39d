/*
 * Builds the list of ongoing-session cards for a container screen and reports taps on it to
 * analytics. Parking orders come from the purchase-order repository and charging sessions from the
 * charging repo. Each source is re-emitted on a one-second tick so that progress values stay
 * current. The two card lists are then merged into one nullable container state. toCard turns a
 * session's start time, end time and the clock into a remaining-time fraction.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver

import kotlin.time.Clock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType
import net.quarotro.android.parking.flows.set.ongoingparkings.OngoingTimeUpdateHelper

import unnamed.AccountStore
import unnamed.ActiveSessionsCardTappedEvent
import unnamed.ChargingRepo
import unnamed.CleanArchitectureStateHolderViewModel
import unnamed.ClockUtils
import unnamed.LoadState3
import unnamed.OngoingChargingTracker
import unnamed.OngoingParking
import unnamed.OngoingParkingContainerState
import unnamed.PurchaseOrderRepository
import unnamed.ParkingsAnalyticsTracker
import unnamed.FeatureFlagChecker
import unnamed.isEvc
import unnamed.sessionType

/**
 * Flows are shared through the injected scope: chargingState rebuilds charging cards on every
 * tick, stays alive for 5 s after its last subscriber leaves, and starts as an empty list.
 */
@SuppressLint("StaticFieldLeak")
class OngoingParkingsContainerViewModel(
    val ongoingParkingRepo: PurchaseOrderRepository,
    val ongoingTimeUpdateHelper: OngoingTimeUpdateHelper,
    val chargingRepo: ChargingRepo,
    val tracker: ParkingsAnalyticsTracker,
    val chargingTracker: OngoingChargingTracker,
    val viewModelScope: CoroutineScope,
    val accountRepo: AccountStore,
    private val stopRestrictionsFlags: FeatureFlagChecker,
    internal val clock: Clock,
) : CleanArchitectureStateHolderViewModel(), DefaultLifecycleObserver {

    //region STATE
    val chargingState: StateFlow<List<ParkingCardState.ChargingParkingCardState>> = combine(
        chargingRepo.ongoingChargings,
        chargingTimerTickFlow(),
    ) { chargingSessions, _ ->
        chargingState(chargingSessions, this)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = emptyList()
    )

    /**
     * Charging cards come first in the merged list, followed by parking cards. The inner parking
     * flow stops as soon as it has no subscribers, while this outer flow keeps running for 5 s.
     */
    val state: StateFlow<OngoingParkingContainerState?> = combine(
        // The compiler's map lambda (MapToState.kt) maps the flow's list as it comes: bucket sessions get their cards
        // there; buildCardList, which leaves them out, gives the initial value only.
        mapToState(refreshAndReloadParkings(), this).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = buildCardList()
        ),
        chargingState,
    ) { parkingState, chargingCards ->
        val cards = chargingCards + parkingState?.ongoingSessions.orEmpty()
        // When there are no charging cards and no parking cards, the state is null rather than an
        // empty container.
        if (cards.isEmpty()) null else OngoingParkingContainerState(ongoingSessions = cards)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = buildCardList()
        )

    // Emits the current time periodically so that time based cards get recalculated
    private fun chargingTimerTickFlow(): Flow<Long> = flow {
        // The loop never completes on its own. It stops only when its collector is cancelled, and
        // every call starts an independent ticker.
        while (true) {
            // The first value is emitted at once, before any delay, so combine gets a value right
            // away.
            emit(ClockUtils.toEpochMillis(clock))
            delay(1000L)
        }
    }

    /**
     * flatMapLatest cancels the previous ticker whenever the repository emits a new list, then
     * repeats that newest list every second.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun refreshAndReloadParkings(): Flow<List<OngoingParking>> =
        when {
            // The flag is read once, when this flow is built, so changing it later does not switch
            // the source for an existing collector.
            stopRestrictionsFlags.isOngoingSpecialStopRestrictionEnabled() -> ongoingParkingRepo.observeOrders()
            else -> ongoingParkingRepo.state
        }.flatMapLatest { ongoingParkings ->
            chargingTimerTickFlow().map { ongoingParkings }
        }

    private fun mapToState(ongoingParkingsFlow: Flow<List<OngoingParking>>): Flow<OngoingParkingContainerState?> =
        ongoingParkingsFlow.map { buildCardList() }

    /**
     * Reads the current value of the same source the flag selects, so this can serve as a
     * synchronous initial value.
     */
    private fun buildCardList(): OngoingParkingContainerState? {
        val ongoingParkings = when {
            stopRestrictionsFlags.isOngoingSpecialStopRestrictionEnabled() -> ongoingParkingRepo.observeOrders()
            else -> ongoingParkingRepo.state
        }.value
        // An empty repository gives null. A list holding only bucket sessions gives a container
        // with an empty card list, because the filter runs after the empty check.
        return if (ongoingParkings.isEmpty()) null
        else ongoingParkings.filter { it.sessionType != OngoingParkingSessionType.BUCKET }
            .mapNotNull { toCard(it) }
            .let { OngoingParkingContainerState(ongoingSessions = it) }
    }

    /**
     * Asks the charging repo for the session details and returns the plug only on a success
     * result. Every other result becomes null.
     */
    suspend fun loadPlugInfoForCharging(chargingSessionInfoId: Long): PlugStatusInfo? {
        when (val result = chargingRepo.getOngoingChargingSessionDetails(chargingSessionInfoId)) {
            is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess -> {
                return result.data.plug
            }
            else -> {
                return null
            }
        }
    }

    internal fun toCard(ongoingParking: OngoingParking): ParkingCardState {
        val type = ongoingParking.sessionType
        val areaName = ongoingParking.areaName
        val parkingId = ongoingParking.parkingId
        val startTime = ongoingParking.startTime
        val endTime = ongoingParking.endTime
        // This is the fraction of the booked span still left. For example, start 1000, end 5000
        // and now 2000 give elapsed 1000/4000 = 0.25, so the value is 0.75. A clock before start
        // clamps to 1.0 and one past end clamps to 0.0.
        val timeLeftRatio: Float = 1.0f - (
            (ClockUtils.toEpochMillis(clock) - startTime).toFloat() / (endTime - startTime)
            ).coerceIn(0.0f, 1.0f)
        // The when must cover every session type, so a new enum value needs a branch here.
        return when (type) {
            OngoingParkingSessionType.CHARGING -> ParkingCardState.LegacyChargingCardState(
                parkingId = parkingId,
                progress = timeLeftRatio,
                endTime = endTime
            )
            // ANPR, tap-access and ticket-takeover cards carry no times, only the area name, and a
            // missing name becomes an empty string.
            OngoingParkingSessionType.ANPR -> ParkingCardState.AnprParkingCardState(parkingId = parkingId, areaName = areaName.orEmpty())
            OngoingParkingSessionType.BUCKET -> ParkingCardState.BucketParkingCardState(
                parkingId = parkingId,
                progress = timeLeftRatio,
                startTime = startTime,
                endTime = endTime
            )
            // Start-stop cards get the end time but no progress fraction.
            OngoingParkingSessionType.START_STOP -> ParkingCardState.StartStopParkingCardState(
                parkingId = parkingId,
                endTime = endTime
            )
            OngoingParkingSessionType.SET_END_TIME -> ParkingCardState.EndTimeParkingCardState(
                parkingId = parkingId,
                progress = timeLeftRatio,
                endTime = endTime
            )
            OngoingParkingSessionType.TAP_ACCESS -> ParkingCardState.TapAccessParkingCardState(parkingId = parkingId, areaName = areaName.orEmpty())
            OngoingParkingSessionType.TICKET_TAKEOVER -> ParkingCardState.TicketTakeoverParkingCardState(parkingId = parkingId, areaName = areaName.orEmpty())
            OngoingParkingSessionType.PARK_BY_ORDER -> ParkingCardState.ParkByOrderOngoingCardState(
                parkingId = parkingId,
                progress = timeLeftRatio,
                endTime = endTime,
                startTime = startTime
            )
            // Unknown sessions map to one shared card object that carries no session data.
            OngoingParkingSessionType.UNKNOWN -> ParkingCardState.UnknownSessionStateCard
        }
    }

    /**
     * Counts sessions from the repository's state value whatever the stop-restriction flag says,
     * then sends one tap event.
     */
    fun trackParkingsEvent(
        eventSource: LoadState3,
    ) {
        val ongoingParkings = ongoingParkingRepo.state.value
        val numberOfParkings = ongoingParkings.filter { !it.isEvc }.size
        // Normal parkings are the non-EVC ones whose parking type is one of the listed time-based
        // or start-stop types. For example, sessions [EVC, NORMAL_TIME, another type] give
        // parkings 2, normal 1 and sessions 3.
        val numberOfNormalParkings = ongoingParkings.filter { !it.isEvc }
            .filter {
                when(it.parkingType) {
                    OngoingParkingType.NORMAL_TIME,
                    OngoingParkingType.EXT_TIME,
                    OngoingParkingType.PERSONNEL_TIME,
                    OngoingParkingType.RESIDENTIAL_TIME,
                    OngoingParkingType.START_STOP,
                    OngoingParkingType.START_DURATION_STOP,
                    OngoingParkingType.BUY_TIME,
                        -> true
                    else -> false
                }
            }
            .size

        // Uses the last charging card list held by chargingState, which stays empty until that
        // flow has first been collected.
        val numberOfChargings = chargingState.value.size
        // This total includes EVC sessions, unlike the two counts above.
        val numberOfSessions: Int = ongoingParkings.size

        // Idle marks the tap as coming from the activity origin, and Loading marks it as coming
        // from the map.
        val origin = when (eventSource) {
            LoadState3.Idle -> ActiveSessionsCardTappedEvent.Origin.Activity
            LoadState3.Loading -> ActiveSessionsCardTappedEvent.Origin.Map
        }

        tracker.analytics.track(
            ActiveSessionsCardTappedEvent(
                numberOfChargings = numberOfChargings.toLong(),
                numberOfParkings = numberOfParkings.toLong(),
                numberOfNormalParkings = numberOfNormalParkings.toLong(),
                numberOfSessions = numberOfSessions.toLong(),
                origin = origin,
            )
        )
    }

    //endregion
}
