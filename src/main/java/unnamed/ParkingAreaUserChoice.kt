package unnamed

/**
 * The bucket flow's chosen parking area, as the flow was started with it.
 */
interface ParkingAreaUserChoice {
    val value: BucketParkingArea
}
