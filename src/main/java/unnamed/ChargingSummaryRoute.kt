/*
 * Declares a navigation route object whose NavRoute members delegate to the route createRoute
 * builds.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object ChargingSummaryRoute : NavRoute by createRoute("internalActivityChargingSummary")
