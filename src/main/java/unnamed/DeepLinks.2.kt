package unnamed

/**
 * Order follows the calls below; the fixed routes sit between the shared lists.
 */
val deepLinkRoutes = buildList {
    addAll(CorporateDeepLinks.deepLinks)
    add("exampleapp://app/cameraPark")
    addAll(DeepLinks.paymentDeepLinks)
    add("exampleapp://app/pricingPlan?from={from}")
    add("exampleapp://app/vehicles")
    add("exampleapp://app/reservations")
    add(StopParkingRoute.ROUTE_URL)
    add("quarotro://deeplink/myHistory")
}
