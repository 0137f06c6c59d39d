package unnamed

import kotlinx.coroutines.flow.StateFlow

interface PurchaseOrderRepository {
    /**
     * All ongoing parkings, including those the user marked as stopped.
     */
    fun observeOrders(): StateFlow<List<OngoingParking>>

    /**
     * The ongoing parkings the user has not marked as stopped.
     */
    val state: StateFlow<List<OngoingParking>>

    /**
     * Failures come back inside the Result rather than being thrown.
     */
    suspend fun refreshOrders(): kotlin.Result<List<OngoingParking>>
}
