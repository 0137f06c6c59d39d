package unnamed

/**
 * Maps arrival time options to the route shown as an extra-large image card.
 */
interface ParkingRouteResolver {
    fun resolveRoute(arrivalTimeOptions: TitleSource): ParkingRoute.XLargeImageCard
}
