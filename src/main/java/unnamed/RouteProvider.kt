/*
 * Single-method interface, implementable as a lambda, that returns a ParkingRequest.Bucket.
 */
package unnamed

fun interface RouteProvider {
    fun route(): ParkingRequest.Bucket
}
