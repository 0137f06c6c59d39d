/*
 * Gives callers an AreaSpecificInfoNavControllerImpl instance through a single getter.
 */
package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

interface AreaSpecificInfoNavProvider3 {
    fun getNavController(): AreaSpecificInfoNavControllerImpl
}
