/*
 * Route object that hands every NavRoute member to
 * createRoute("ongoingAnprParkingAddDiscountFailed").
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object OngoingAnprAddDiscountFailedRoute : NavRoute by createRoute("ongoingAnprParkingAddDiscountFailed")
