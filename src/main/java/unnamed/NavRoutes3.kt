package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Vehicles nav graph
 *
 * Contains all the dependencies needed to use the nav graph
 */
internal class NavRoutes3(
    val start: NavRouteImpl,
    val vehiclesList: NavRouteImpl,
    val anprTerms: NavRouteImpl,
    val addEditScreen: NavRouteImpl,
    val vehicleRegionScreen: NavRouteImpl,
    val countryPickerScreen: NavRouteImpl,
)
