/*
 * Contract for any holder that hands out the concrete AreaSpecificInfoNavControllerImpl navigation
 * controller.
 */
package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

interface AreaSpecificInfoNavProvider {
    fun getAreaSpecificInfoNavController(): AreaSpecificInfoNavControllerImpl
}
