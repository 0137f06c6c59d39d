/*
 * Keeps the latest ongoing parking passed to onEvent and serves it as state; reading state before
 * the first event throws IllegalArgumentException.
 */
package unnamed

class OngoingParkingHolder4 : StateProvider, OnEventListener {
    private var ongoingParking: OngoingParking2? = null

    override val state: OngoingParking2
        get() = requireNotNull(ongoingParking) { "OngoingParking is required but was not set." }

    override fun onEvent(ongoingParking: OngoingParking2) {
        this.ongoingParking = ongoingParking
    }
}
