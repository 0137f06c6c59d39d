/*
 * Sends analytics for a charging card, building each payload from the card's local state plus live
 * data. Each tracking method except dismissRetrySheet launches a coroutine on viewModelScope. That
 * coroutine asks ChargingRepo for the ongoing session details and looks up the payment account for
 * the card's parking user. It then merges both with the card state into an
 * OngoingChargingTrackingState or a RetryChargingTrackingProperties. The payload goes to
 * OngoingChargingTracker (directly or through its analyticsTracker) or to
 * RetryChargingSheetTracker. Because the work is launched, events are sent after the public call
 * returns, and may not be sent if the scope is cancelled first.
 */
package net.quarotro.android.parking.flows.charging.activeCards.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.ChargingCardState
import unnamed.ChargingCardTracker
import unnamed.ChargingRepo
import unnamed.ChargingStopCancelEvent
import unnamed.ChargingStopConfirmationEvent
import unnamed.OngoingChargingTrackingState
import unnamed.OngoingChargingTracker
import unnamed.RetryChargingSheetTracker
import unnamed.RetryChargingTrackingProperties
import unnamed.StopConfirmationEvent
import unnamed.toLabel
import unnamed.toPaymentType

/**
 * Holds no mutable state of its own, so two calls for the same card each query the repository and
 * the account store again rather than reusing a previous result.
 */
class ChargingCardTrackerImpl(
    private val ongoingChargingTracker: OngoingChargingTracker,
    private val retryChargingSheetTracker: RetryChargingSheetTracker,
    private val viewModelScope: CoroutineScope,
    private val chargingRepo: ChargingRepo,
    private val accountRepo: AccountStore,
) : ChargingCardTracker {

    /**
     * Builds [OngoingChargingTrackingState] from the card state and the latest charging session details.
     */
    private suspend fun fetchOngoingDetailsData(
        localStateData: ChargingCardState
    ): OngoingChargingTrackingState {
        // The lookup is keyed by the card's parkingId passed as chargingId, and any result other
        // than ChargingAreaSuccess is treated as having no session details.
        val chargingAreaResult = chargingRepo.getOngoingChargingSessionDetails(
            chargingId = localStateData.parkingId
        )
        // This fallback status is used only when the lookup fails; a card without a status reports
        // UNKNOWN.
        val chargingStatus = localStateData.chargingStatus ?: ChargingStatus.UNKNOWN
        val plugId: Long
        val status: ChargingStatus?
        if (chargingAreaResult is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess) {
            val chargingSessionInfoDetails = chargingAreaResult.data
            // A missing plug gives id 0, the same value as a failed lookup, so a plugId of 0 in
            // analytics can mean either case.
            plugId = chargingSessionInfoDetails.plug?.id ?: 0
            // On success the repository's derived status replaces the card's own status, so the
            // event reflects the server view even if the card is stale.
            status = chargingSessionInfoDetails.derivedStatus.value
        } else {
            plugId = 0L
            status = chargingStatus
        }
        // When no account matches the parking user, the user is reported as private and the
        // payment method label is empty, rather than the event being skipped.
        val paymentAccount = AccountLookup.findByParkingUserId(localStateData.parkingUserId, accountRepo)
        val paymentAccountIsPrivate = paymentAccount?.isPrivate() ?: true
        val paymentMethod = paymentAccount?.toPaymentType()?.toLabel() ?: ""

        // ongoingChargingSessionId and cardId are always null from this builder. A card lacking an
        // area id reports areaId 0, and one lacking isParkingIncluded reports false.
        return OngoingChargingTrackingState(
            parkingId = localStateData.parkingId,
            areaId = localStateData.parkingAreaId ?: 0L,
            paymentAccountIsPrivate = paymentAccountIsPrivate,
            paymentMethod = paymentMethod,
            plugId = plugId,
            status = status,
            parkingCostIncluded = localStateData.isParkingIncluded ?: false,
            ongoingChargingSessionId = null,
            cardId = null,
            userId = localStateData.parkingUserId
        )
    }

    /**
     * Builds [RetryChargingTrackingProperties] from the card state for use in retry/cancel analytics.
     */
    private suspend fun fetchRetrySheetData(
        localStateData: ChargingCardState,
    ): RetryChargingTrackingProperties {
        // Same session lookup as fetchOngoingDetailsData, but only the plug id is kept because the
        // retry properties carry no status.
        val chargingAreaResult = chargingRepo.getOngoingChargingSessionDetails(chargingId = localStateData.parkingId)
        val plugId: Long
        if (chargingAreaResult is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess) {
            val chargingSessionInfoDetails = chargingAreaResult.data
            plugId = chargingSessionInfoDetails.plug?.id ?: 0
        } else {
            plugId = 0L
        }
        // Same account fallback as the ongoing builder: no account means accountPrivate is true
        // and the payment method is empty.
        val paymentAccount = AccountLookup.findByParkingUserId(localStateData.parkingUserId, accountRepo)
        val paymentAccountIsPrivate = paymentAccount?.isPrivate() ?: true
        val paymentMethod = paymentAccount?.toPaymentType()?.toLabel() ?: ""

        return RetryChargingTrackingProperties(
            areaId = localStateData.parkingAreaId ?: 0L,
            paymentMethod = paymentMethod,
            accountPrivate = paymentAccountIsPrivate,
            plugId = plugId,
            parkingId = localStateData.parkingId,
            isParkingIncluded = localStateData.isParkingIncluded ?: false
        )
    }

    /**
     * The start event forwards the whole state to OngoingChargingTracker, unlike the stop events
     * below, which are assembled here from its fields.
     */
    override fun trackChargingStarted(localStateData: ChargingCardState) {
        viewModelScope.launch {
            val ongoingChargingState = fetchOngoingDetailsData(
                localStateData = localStateData
            )
            ongoingChargingTracker.trackChargingStarted(
                state = ongoingChargingState,
            )
        }
    }

    /**
     * Runs synchronously with no fetch, since the dismissal event takes no card properties.
     */
    override fun dismissRetrySheet() {
        retryChargingSheetTracker.trackSheetDismissed()
    }

    /**
     * Retry, cancel-seen, cancel-failed and cancel-pressed events all share fetchRetrySheetData,
     * so a change to those properties affects each of them.
     */
    override fun trackChargingRetryPressed(localStateData: ChargingCardState) {
        viewModelScope.launch {
            val retrySheetData = fetchRetrySheetData(
                localStateData = localStateData
            )
            retryChargingSheetTracker.trackRetryPressed(retrySheetData)
        }
    }

    override fun trackCancelConfirmationSheetSeen(localStateData: ChargingCardState) {
        viewModelScope.launch {
            val retrySheetData = fetchRetrySheetData(
                localStateData = localStateData
            )
            retryChargingSheetTracker.trackCancelConfirmationSheetSeen(retrySheetData)
        }
    }

    override fun trackCancelFailedTapped(localStateData: ChargingCardState) {
        viewModelScope.launch {
            val retrySheetData = fetchRetrySheetData(
                localStateData = localStateData
            )
            retryChargingSheetTracker.trackCancelFailedTapped(retrySheetData)
        }
    }

    override fun trackChargingStopConfirmationPressed(localStateData: ChargingCardState) {
        viewModelScope.launch {
            val ongoingChargingState = fetchOngoingDetailsData(
                localStateData = localStateData
            )
            // customerType is Private whenever paymentAccountIsPrivate is true, which includes
            // users whose account could not be found; all other users are reported as Corporate.
            ongoingChargingTracker.analyticsTracker.track(
                event = ChargingStopConfirmationEvent(
                    areaId = ongoingChargingState.areaId,
                    paymentMethod = ongoingChargingState.paymentMethod,
                    customerType = if (ongoingChargingState.paymentAccountIsPrivate) {
                        ChargingStopConfirmationEvent.CustomerType.Private
                    } else {
                        ChargingStopConfirmationEvent.CustomerType.Corporate
                    },
                    plugId = ongoingChargingState.plugId,
                    parkingCostIncluded = ongoingChargingState.parkingCostIncluded,
                    parkingId = ongoingChargingState.parkingId
                )
            )
        }
    }

    override fun trackChargingStopCancelPressed(localStateData: ChargingCardState) {
        viewModelScope.launch {
            val ongoingChargingState = fetchOngoingDetailsData(
                localStateData = localStateData
            )
            // Built from the same state and mapping as the stop confirmation event, but sent as
            // ChargingStopCancelEvent when the user backs out of stopping.
            ongoingChargingTracker.analyticsTracker.track(
                event = ChargingStopCancelEvent(
                    areaId = ongoingChargingState.areaId,
                    paymentMethod = ongoingChargingState.paymentMethod,
                    customerType = if (ongoingChargingState.paymentAccountIsPrivate) {
                        ChargingStopCancelEvent.CustomerType.Private
                    } else {
                        ChargingStopCancelEvent.CustomerType.Corporate
                    },
                    plugId = ongoingChargingState.plugId,
                    parkingId = ongoingChargingState.parkingId,
                    parkingCostIncluded = ongoingChargingState.parkingCostIncluded,
                )
            )
        }
    }

    override fun trackCancelConfirmationSheetCancelPressed(localStateData: ChargingCardState) {
        viewModelScope.launch {
            val retrySheetData = fetchRetrySheetData(
                localStateData = localStateData
            )
            retryChargingSheetTracker.trackCancelConfirmationSheetCancelPressed(retrySheetData)
        }
    }

    override fun trackChargingStopPressed(localStateData: ChargingCardState) {
        viewModelScope.launch {
            val ongoingChargingState = fetchOngoingDetailsData(
                localStateData = localStateData
            )
            // Unlike the two events above, this one also carries a source, always
            // ActiveSessionsList here, whichever caller triggers it.
            ongoingChargingTracker.analyticsTracker.track(
                event = StopConfirmationEvent(
                    areaId = ongoingChargingState.areaId,
                    paymentMethod = ongoingChargingState.paymentMethod,
                    customerType = if (ongoingChargingState.paymentAccountIsPrivate) {
                        StopConfirmationEvent.CustomerType.Private
                    } else {
                        StopConfirmationEvent.CustomerType.Corporate
                    },
                    plugId = ongoingChargingState.plugId,
                    from = StopConfirmationEvent.SessionSource.ActiveSessionsList,
                    parkingCostIncluded = ongoingChargingState.parkingCostIncluded,
                    parkingId = ongoingChargingState.parkingId
                )
            )
        }
    }
}
