package unnamed

/**
 * Takes the ongoing parking a details page found, for the page's handlers to follow.
 */
interface OngoingParkingSink {
    fun setOngoingParking(ongoingParking: OngoingParking)
}
