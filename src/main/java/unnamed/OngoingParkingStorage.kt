package unnamed

/**
 * The ongoing parking a details page shows, kept for the page's view model: the page stores the
 * parking here once it is found.
 */
class OngoingParkingStorage {
    var ongoingParking: OngoingParking? = null
        private set

    fun update(ongoingParking: OngoingParking) {
        this.ongoingParking = ongoingParking
    }
}
