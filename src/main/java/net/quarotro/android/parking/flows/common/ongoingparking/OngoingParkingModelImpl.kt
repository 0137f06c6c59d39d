package net.quarotro.android.parking.flows.common.ongoingparking

import kotlinx.coroutines.flow.StateFlow

import net.quarotro.android.extensions.awaitCancellation

import kotlinx.coroutines.CoroutineScope
import unnamed.FeatureFlagChecker
import unnamed.OngoingParking
import unnamed.PurchaseOrderRepository
import unnamed.TimestampHolder

class OngoingParkingModelImpl(
    storage: TimestampHolder,
    val ongoingParkingRepo: PurchaseOrderRepository,
    val sharedViewModelScope: CoroutineScope,
    val stopRestrictionsFeatureFlag: FeatureFlagChecker,
) {

    /**
     * Registered before the timestamp is read, so the stored id is cleaned up when the shared
     * scope is cancelled.
     */
    init {
        sharedViewModelScope.awaitCancellation(block = storage::cleanUp)
    }

    // Parking can be finished or not started at all
    // Then this field should contain `null`, and it's okay.
    val parkingId: Long? = storage.timestamp

    // Parking can be finished or not started at all
    // Then this field should contain `null`.
    val ongoingParking: OngoingParking? = parkingId?.let { requiredParkingId ->
        val stateFlow: StateFlow<List<OngoingParking>> = if (stopRestrictionsFeatureFlag.isOngoingSpecialStopRestrictionEnabled()) {
            ongoingParkingRepo.observeOrders()
            } else {
                ongoingParkingRepo.state
            }
        stateFlow.value.find { it.parkingId == requiredParkingId }
    }

    /**
     * Lazy because the supplier reads parkingId and ongoingParking, which must already be set when
     * it runs.
     */
    internal val stateFlow: StateFlow<OngoingParkingState> by lazy(
        initializer = OngoingParkingStateSupplier(this),
    )

    fun getStateFlow(): StateFlow<OngoingParkingState> {
        return stateFlow
    }

    suspend fun refreshOngoingParkingList() {
        ongoingParkingRepo.refreshOrders()
    }

}
