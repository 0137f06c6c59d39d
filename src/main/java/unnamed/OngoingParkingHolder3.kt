/*
 * Holds a PurchaseOrderRepository as ongoingParkingRepo and adds no behavior of its own.
 */
package unnamed

class OngoingParkingHolder3(
    val ongoingParkingRepo: PurchaseOrderRepository
)
