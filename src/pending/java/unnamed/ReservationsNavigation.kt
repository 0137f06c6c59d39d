package unnamed

/** Navigation into the reservations graph of the main container. */
interface ReservationsNavigation

interface ReservationsNavigationInternal : ReservationsNavigation {
    val routes: ReservationsRoutes
}
