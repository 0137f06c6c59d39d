/*
 * Navigation route named priceDetails, declared through createRoute with no arguments.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
data object PriceDetails : NavRoute by createRoute(route = "priceDetails")
