package unnamed

/**
 * The ongoing-parking storage that the flows' view models push the current parking into (written from its callers:
 * OngoingParkingHolder4 implements it, and the park-by-order details page calls onEvent(event = …) on it).
 */
interface OnEventListener {
    fun onEvent(event: OngoingParking2)
}
