/*
 * Callback interface whose single method receives a ParkingRequest, named bucket.
 */
package unnamed

interface EventListener4 {
    fun onEvent(bucket: ParkingRequest)
}
