package unnamed

/**
 * Keeps the park-by-order price calculation's last request (declared nowhere; written from its caller, the calculation
 * handler, which hands it each request it calculates, and its implementer LastRequestHolder's setLastRequest): null
 * clears it.
 */
interface CalculateOrderRequestSetter {
    fun setLastRequest(request: ParkingPurchaseRequest?)
}
