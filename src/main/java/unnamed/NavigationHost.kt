package unnamed

/**
 * The ongoing ANPR page's stop target, handed to its graph by the home's parking graph (its
 * StopParkingClickListener) and kept by the page's nav callbacks as navigationHost (declared
 * nowhere; written from those callers).
 */
fun interface NavigationHost {

    fun onStopParking(parkingId: Long)
}
