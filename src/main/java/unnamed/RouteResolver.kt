package unnamed

/**
 * Maps a purchase order, possibly null, to a parking bucket.
 */
interface RouteResolver {
    // (ParkingBuckets is declared nowhere; its implementer, the park-by-order request factory, gives the
    // flows' ParkingRequest.)
    fun resolve(orderDetails: GooglePayPurchaseOrder?): ParkingRequest
}
