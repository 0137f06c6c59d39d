package unnamed

/** Navigation into the reservations graph of the main container. */
interface ReservationsNavigation {
    fun navigateToRoute()

    fun navigateToRouteDetails()
}
