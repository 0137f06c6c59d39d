/*
 * Parking actions; StartParking carries a bucket-setting parking request.
 */
package unnamed

sealed interface ParkingAction {
    data class StartParking(val request: ParkingRequest.SetBucket) : ParkingAction
}
