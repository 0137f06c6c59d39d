package unnamed

/**
 * Route for the internal charging summary screen.
 */
object ChargingSummaryRoute : NavRoute by navRoute("internalActivityChargingSummary")
