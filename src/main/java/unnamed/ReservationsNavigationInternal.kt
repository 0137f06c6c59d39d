package unnamed

/**
 * What the reservations graph reads from its navigation: its routes and a way to close the whole flow.
 */
public interface ReservationsNavigationInternal : ReservationsNavigation {
    public val routes: ReservationsRoutes
    public fun dismiss()
}
