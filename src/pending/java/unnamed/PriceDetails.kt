package unnamed

/**
 * Route registered under the string "priceDetails"; navigation lookups must use that exact string.
 */
data object PriceDetails : NavRoute by createRoute(route = "priceDetails")
