package net.quarotro.android.parkingrepo

import net.quarotro.android.ongoingparkingrepo.refreshAndWaitUntilParkingIsPresented
import unnamed.PurchaseOrderRepository

class RefreshOngoingParkingsHandler(
    private val ongoingParkingRepo: PurchaseOrderRepository,
) {

    // Without an order id all orders are refreshed and that result is returned;
    // otherwise returns whether the given order showed up.
    suspend fun refreshOngoingParkingsData(
        orderId: Long?,
    ): Any {
        // With a null id, refreshOrders' result is returned as is.
        return if (orderId == null) {
            ongoingParkingRepo.refreshOrders()
        } else {
            // True once a refreshed order has this id, false when the helper gives up and returns
            // null.
            ongoingParkingRepo.refreshAndWaitUntilParkingIsPresented { it.parkingId == orderId } != null
        }
    }
}
