/*
 * Applies discount codes to an ongoing parking order through the ANPR repository, keeps the
 * accepted codes in a state flow, and reports each outcome as a one-off event. Two feature flags
 * are read once, when the object is built, to set up the initial state. Each apply call launches
 * on the shared scope and takes the mutex. It then sends every code accepted so far plus the new
 * one. Only a successful result replaces the stored list before the applied event is emitted.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.handler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.quarotro.android.anprrepo.AnprRepositoryImpl
import net.quarotro.android.anprrepo.model.AnprAddDiscountRequest
import unnamed.ApiResult2
import unnamed.BaseFeatureFlag
import unnamed.DiscountCodeState
import unnamed.KeyValueStore
import unnamed.OngoingParking

class DiscountHandler(
    private val manualAnprRepository: AnprRepositoryImpl,
    configBehavior: KeyValueStore,
    private val sharedViewModelScope: CoroutineScope,
) {
    sealed class DiscountEvent {
        data object OnDiscountCodeApplied : DiscountEvent()
        data object OnDiscountCodeError : DiscountEvent()
    }

    private val events = MutableSharedFlow<DiscountEvent>()
    val eventFlow = events.asSharedFlow()

    /**
     * Only a successful response writes to this state, so it always holds the last code list the
     * repository accepted.
     */
    private val state = MutableStateFlow(
        DiscountCodeState(
            shouldAcceptMultipleCodes = configBehavior.hasFlag(BaseFeatureFlag.OffstreetMultipleValidationsEnabled),
            shouldShowNewDiscountIcon = configBehavior.hasFlag(BaseFeatureFlag.OffstreetOngoingFlowNewDiscountIconEnabled),
        )
    )

    val stateFlow = state.asStateFlow()

    /** Serialises apply requests so each one builds on the codes accepted by the previous one. */
    private val applyMutex = Mutex()

    /**
     * @param ongoingParking The current ongoing parking.
     * @param newDiscountCode The discount code to be applied.
     */
    fun applyDiscountCode(ongoingParking: OngoingParking, newDiscountCode: String) {
        sharedViewModelScope.launch { applyMutex.withLock {
            // Distinct drops a repeated code: with ["A"] applied, a new "A" still sends ["A"],
            // while "B" sends ["A", "B"].
            val newAppliedDiscountCodes = (state.value.appliedDiscountCodes + newDiscountCode).distinct()
            // A null orderId falls back to a default instead of stopping the request.
            val addDiscountRequest = AnprAddDiscountRequest(
                orderId = ongoingParking.orderId ?: "",
                codes = newAppliedDiscountCodes,
                areaId = ongoingParking.areaId.toString(),
            )

            val response = manualAnprRepository.addDiscount(addDiscountRequest)

            when (response) {
                is ApiResult2.Success -> {
                    // The state is updated before the event, so a collector reacting to the
                    // applied event already sees the new list in stateFlow.
                    state.update {
                        it.copy(appliedDiscountCodes = newAppliedDiscountCodes)
                    }

                    // With no replay or buffer, emit waits for current subscribers while the mutex
                    // is held, and an event emitted with no collector is lost.
                    events.emit(DiscountEvent.OnDiscountCodeApplied)
                }

                else -> {
                    // Any result other than Success ends here and leaves the state as it was, so
                    // the next call builds on the last accepted list.
                    events.emit(DiscountEvent.OnDiscountCodeError)
                }
            }
        } }
    }
}
