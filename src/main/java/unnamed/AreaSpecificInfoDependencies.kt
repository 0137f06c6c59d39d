package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

/**
 * Gives the area-specific information screens their navigation controller and analytics storage.
 * The controller's getter has AreaSpecificInfoNavProvider's name (getAreaSpecificInfoNavController):
 * the application component implements both, and its getNavController is NavControllerHost's.
 */
interface AreaSpecificInfoDependencies {
    val areaSpecificInfoNavController: AreaSpecificInfoNavControllerImpl
    val analytics: LocalStorage
}
