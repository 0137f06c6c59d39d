package unnamed

/**
 * The note pages' ongoing parking id argument; -1 when the page was opened for no ongoing parking.
 */
fun interface OngoingParkingIdProvider {
    fun getValue(): Long
}
