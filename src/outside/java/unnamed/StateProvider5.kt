/*
 * Single-method source of the current parking purchase request.
 */
package unnamed

interface StateProvider {
    fun getState(): ParkingPurchaseRequest
}
