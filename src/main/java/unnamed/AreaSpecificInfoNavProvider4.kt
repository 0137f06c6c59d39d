/*
 * Exposes one AreaSpecificInfoNavControllerImpl through a read-only property that implementers
 * must supply.
 */
package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

interface AreaSpecificInfoNavProvider4 {
    val navController: AreaSpecificInfoNavControllerImpl
}
