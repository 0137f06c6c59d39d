package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

/**
 * Implemented by components that provide access to the navigation controller
 * for area-specific information flows.
 */
interface AreaSpecificInfoNavHolder {
    /**
     * The navigation controller for area-specific information flows.
     */
    val navController: AreaSpecificInfoNavControllerImpl
}
