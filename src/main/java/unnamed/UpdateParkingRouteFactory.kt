package unnamed

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest

interface UpdateParkingRouteFactory {
    /**
     * Creates an [UpdateParkingRequest] for [purchaseOrder], which may be null.
     */
    fun createRoute(purchaseOrder: GooglePayPurchaseOrder?): UpdateParkingRequest
}
