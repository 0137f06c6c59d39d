/*
 * Keeps the most recent purchase request and exposes it as state once one has been set.
 */
package unnamed

class LastRequestHolder : CalculateOrderRequestSetter, StateProvider5<ParkingPurchaseRequest> {

    @JvmField
    var lastRequest: ParkingPurchaseRequest? = null

    /**
     * Throws IllegalArgumentException while no request is stored, including after a null was
     * passed to setLastRequest.
     */
    override val state: ParkingPurchaseRequest get() {
        return lastRequest
            ?: throw IllegalArgumentException("Last request is null. Use hasLastRequest() to check if it exists first.")
    }

    override fun setLastRequest(request: ParkingPurchaseRequest?) {
        lastRequest = request
    }
}
