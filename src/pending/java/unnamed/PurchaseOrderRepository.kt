package unnamed

import kotlinx.coroutines.flow.StateFlow

interface PurchaseOrderRepository {
    fun observeOrders(): OrderUpdates

    /**
     * Null state means orders have not been loaded, unlike an empty list.
     */
    fun getState(): StateFlow<List<OngoingParking>?>

    /**
     * Failures come back inside the Result rather than being thrown.
     */
    suspend fun refreshOrders(): Result<Unit>
}
