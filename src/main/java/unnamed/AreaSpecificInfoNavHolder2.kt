package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

/**
 * Gives holders of the Area Specific Info flow direct access to its concrete navigation
 * controller.
 */
public interface AreaSpecificInfoNavHolder2 {
    /**
     * Navigation controller for the Area Specific Info flow.
     */
    public val navController: AreaSpecificInfoNavControllerImpl

}
