package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

/**
 * Gives the area-specific information screens their navigation controller and analytics storage.
 */
interface AreaSpecificInfoDependencies {
    val navController: AreaSpecificInfoNavControllerImpl
    val analytics: LocalStorage
}
