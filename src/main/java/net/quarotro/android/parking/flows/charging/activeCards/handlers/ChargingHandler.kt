/*
 * Backs the active charging cards in three ways. It exposes the repository's sessions as a shared
 * StateFlow of UI states, forwards tracking events to an injected tracker, and launches cancel,
 * retry and stop requests in the view model scope. Retry and stop first override the session
 * status in the repository synchronously, then launch the request. Every request call returns
 * before its request finishes.
 */
package net.quarotro.android.parking.flows.charging.activeCards.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfoDetails
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import unnamed.ChargingCardState
import unnamed.ChargingCardTracker
import unnamed.ChargingRepo
import unnamed.ChargingSessionsCallbacks
import unnamed.OngoingChargingSessionState

/**
 * Implements ChargingCardTracker by passing every tracking call on to the injected
 * chargingCardTracker.
 */
class ChargingHandler(
    private val chargingRepo: ChargingHandlerRepo,
    private val chargingCardTracker: ChargingCardTracker,
    private val viewModelScope: CoroutineScope
) : ChargingCardTracker {

    private val sessionsFlow = chargingRepo.chargingSessions

    /**
     * Collects upstream while at least one subscriber is present and stops as soon as the last one
     * leaves, because WhileSubscribed has no timeout. It reads as an empty list until the first
     * emission and keeps the last value across resubscriptions.
     */
    val activeSessions: StateFlow<List<OngoingChargingSessionState>> =
        ActiveSessionsFlow(sessionsFlow = sessionsFlow, handler = this).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )

    override fun trackChargingStarted(localStateData: ChargingCardState) {
        chargingCardTracker.trackChargingStarted(localStateData)
    }

    override fun dismissRetrySheet() {
        chargingCardTracker.dismissRetrySheet()
    }

    override fun trackChargingRetryPressed(localStateData: ChargingCardState) {
        chargingCardTracker.trackChargingRetryPressed(localStateData)
    }

    override fun trackCancelConfirmationSheetSeen(localStateData: ChargingCardState) {
        chargingCardTracker.trackCancelConfirmationSheetSeen(localStateData)
    }

    override fun trackCancelFailedTapped(localStateData: ChargingCardState) {
        chargingCardTracker.trackCancelFailedTapped(localStateData)
    }

    override fun trackChargingStopConfirmationPressed(localStateData: ChargingCardState) {
        chargingCardTracker.trackChargingStopConfirmationPressed(localStateData)
    }

    override fun trackChargingStopCancelPressed(localStateData: ChargingCardState) {
        chargingCardTracker.trackChargingStopCancelPressed(localStateData)
    }

    override fun trackCancelConfirmationSheetCancelPressed(localStateData: ChargingCardState) {
        chargingCardTracker.trackCancelConfirmationSheetCancelPressed(localStateData)
    }

    override fun trackChargingStopPressed(localStateData: ChargingCardState) {
        chargingCardTracker.trackChargingStopPressed(localStateData)
    }

    /** The card's cancel confirmation sheet goes back: the retry sheet's dismissal is tracked. */
    fun onCancelDismissed() {
        dismissRetrySheet()
    }

    /** The card's cancel confirmation sheet shows: tracked as seen. */
    fun onKeepCharging(card: ChargingCardState) {
        trackCancelConfirmationSheetSeen(card)
    }

    /**
     * The card's cancel confirmation sheet confirms: tracked, then the charging's start is cancelled through the
     * list's charging handler (as the card's retry goes through it).
     */
    fun cancelCharging(card: ChargingCardState, handlers: ChargingSessionsCallbacks) {
        trackCancelConfirmationSheetCancelPressed(card)
        handlers.viewModel.chargingHandler.cancelChargingSession(card.parkingId)
    }

    fun cancelChargingSession(chargingId: Long) {
        // Fire-and-forget: the call returns before the repository call finishes, and the launched
        // job ends with the view model scope.
        viewModelScope.launch {
            chargingRepo.cancelCharging(chargingId)
        }
    }

    suspend fun getPlugInfoForCharging(chargingId: Long): PlugStatusInfo? {
        // Any result other than ChargingAreaSuccess gives null. The generic type argument is not
        // checked at runtime.
        return (chargingRepo.chargingRepo.getOngoingChargingSessionDetails(chargingId) as? ChargingRepo.ChargingAreaResult.ChargingAreaSuccess<ChargingSessionInfoDetails>)
            ?.data
            ?.plug
    }

    fun retryChargingSession(chargingId: Long) {
        // The status is overridden synchronously before the retry request is launched, so the
        // override always comes before anything that request does.
        chargingRepo.chargingRepo.overrideChargingStatus(chargingId, ChargingStatus.START_REQUEST)
        viewModelScope.launch {
            chargingRepo.retryCharging(chargingId)
        }
    }

    fun stopCharging(chargingId: Long) {
        // Same order as retry: STOPPING is set first, then the stop request runs in
        // viewModelScope.
        chargingRepo.chargingRepo.overrideChargingStatus(chargingId, ChargingStatus.STOPPING)
        viewModelScope.launch {
            chargingRepo.stopCharging(chargingId)
        }
    }
}
