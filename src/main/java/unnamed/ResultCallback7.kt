/*
 * Callback that receives a ParkingRequest as a result through onResult.
 */
package unnamed

interface ResultCallback7 {
    fun onResult(parkingRequest: ParkingRequest)
}
