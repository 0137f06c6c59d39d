package unnamed

/**
 * Maps a purchase order, possibly null, to a parking bucket.
 */
interface RouteResolver {
    fun resolve(orderDetails: GooglePayPurchaseOrder?): ParkingBuckets.ParkingRequest
}
