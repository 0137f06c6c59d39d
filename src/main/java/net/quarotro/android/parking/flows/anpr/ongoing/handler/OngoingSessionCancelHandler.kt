/*
 * Cancels a parking session in the background and reports the outcome to collectors as a one-shot
 * event. Each cancelSession call launches on the shared scope and awaits the repository. It then
 * reads the flag and emits a result through cancelEvent, which is exposed read-only as
 * cancelEvents.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.handler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import net.quarotro.android.anprrepo.AnprRepositoryImpl
import unnamed.ApiResult2
import unnamed.BaseFeatureFlag
import unnamed.ManualAnprState

class OngoingSessionCancelHandler(
    private val anprRepository: AnprRepositoryImpl,
    private val sharedViewModelScope: CoroutineScope,
    private val offstreetFlagProvider: ManualAnprState
) {
    sealed class CancelSessionResult {
        data class CancelSessionSuccess(val navigateToSummary: Boolean) : CancelSessionResult()
        data class CancelSessionError(val navigateToSummary: Boolean) : CancelSessionResult()
    }

    /**
     * This flow has no replay or buffer. A result emitted while nobody collects is lost, and emit
     * suspends until current collectors take it.
     */
    private val cancelEvent = MutableSharedFlow<CancelSessionResult>()
    val cancelEvents: SharedFlow<CancelSessionResult> = cancelEvent.asSharedFlow()

    fun cancelSession(orderParkingId: String) {
        sharedViewModelScope.launch {
            val cancelParkingSessionResult = anprRepository.cancelParkingSession(orderParkingId)
            // This is true unless the omit-summary flag is set, in which case collectors get false
            // and skip the summary screen.
            val navigateToSummary = !offstreetFlagProvider.configBehavior.hasFlag(BaseFeatureFlag.OffStreetCancelSessionOmitSummaryScreenEnabled)

            // Every result other than ApiResult2.Success counts as an error, yet both branches
            // carry the same navigateToSummary value.
            when (cancelParkingSessionResult) {
                is ApiResult2.Success -> cancelEvent.emit(CancelSessionResult.CancelSessionSuccess(navigateToSummary))
                else -> cancelEvent.emit(CancelSessionResult.CancelSessionError(navigateToSummary))
            }
        }
    }
}
