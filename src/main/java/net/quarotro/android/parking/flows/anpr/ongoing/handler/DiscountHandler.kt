/*
 * Applies discount codes to an ongoing ANPR parking session and publishes the outcome. Each call
 * launches a coroutine in the shared scope that, under a mutex, adds the new code to the applied
 * list and sends the deduplicated list to the repository. On success it stores that list in state
 * and emits an applied event. Any other result emits an error event.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.handler

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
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
import kotlinx.coroutines.CoroutineScope
import unnamed.DiscountCodeState
import unnamed.KeyValueStore
import unnamed.OngoingParking

class DiscountHandler(
    manualAnprRepository: AnprRepositoryImpl,
    configBehavior: KeyValueStore,
    sharedViewModelScope: CoroutineScope
) {

    sealed class DiscountEvent {
        data object OnDiscountCodeApplied : DiscountEvent()
        data object OnDiscountCodeError : DiscountEvent()
    }

    private val anprRepository = manualAnprRepository
    private val scope = sharedViewModelScope
    private val applyMutex = Mutex()

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit waits
     * for collectors, so a slow collector holds the lock and delays the next apply.
     */
    private val mutableEvents = MutableSharedFlow<DiscountEvent>()
    val events: SharedFlow<DiscountEvent> = mutableEvents.asSharedFlow()

    /**
     * The three flags are read once at construction and do not follow later store changes.
     */
    private val mutableState = MutableStateFlow(
        DiscountCodeState(
            shouldShowDiscountCodes = configBehavior.hasFlag(BaseFeatureFlag.OffstreetDiscountCodesForAnprOngoingSessionEnabled),
            shouldAcceptMultipleCodes = configBehavior.hasFlag(BaseFeatureFlag.OffstreetMultipleValidationsEnabled),
            shouldShowNewDiscountIcon = configBehavior.hasFlag(BaseFeatureFlag.OffstreetOngoingFlowNewDiscountIconEnabled),
        )
    )
    val state = mutableState.asStateFlow()

    fun applyDiscountCode(ongoingParking: OngoingParking, newDiscountCode: String) {
        scope.launch { applyMutex.withLock {
            // The list is read when the coroutine takes the lock, not when the call is made. Calls
            // run one at a time, so each one reads the list left by the previous one.
            val discountCodeList = mutableState.value.appliedDiscountCodes + newDiscountCode

            // The full list is sent, not just the new code; re-applying A to [A] sends [A]. A null
            // orderId is sent as an empty string.
            when (anprRepository.addDiscount(
                AnprAddDiscountRequest(
                    orderId = ongoingParking.orderId ?: "",
                    codes = discountCodeList.distinct(),
                    areaId = ongoingParking.areaId.toString()
                )
            )) {
                is ApiResult2.Success -> {
                    mutableState.update {
                        it.copy(appliedDiscountCodes = discountCodeList.distinct())
                    }
                    mutableEvents.emit(DiscountEvent.OnDiscountCodeApplied)
                }

                else -> {
                    // State is untouched on failure, so the rejected code is dropped and the next
                    // call builds on the last successful list.
                    mutableEvents.emit(DiscountEvent.OnDiscountCodeError)
                }
            }
        } }
    }

}
