package unnamed

/**
 * A parking area as the bucket flow asks it: whether parking there is free.
 */
interface ParkingArea4 {
    fun isFreeParkingArea(): Boolean
}
