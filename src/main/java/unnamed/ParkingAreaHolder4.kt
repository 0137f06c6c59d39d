/*
 * Pairs a parking area repository and local storage with a mutable cache that starts null.
 */
package unnamed

class ParkingAreaHolder4(
    val parkingAreaRepo: ParkingAreaRepository,
    val localStorage: LocalStorage,
) {
    var cache: BucketParkingArea? = null

}
