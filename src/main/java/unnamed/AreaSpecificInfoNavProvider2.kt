/*
 * Gives implementers one read-only property holding an area-specific information navigation
 * controller.
 */
package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

public interface AreaSpecificInfoNavProvider2 {
    public val navController: AreaSpecificInfoNavControllerImpl
}
