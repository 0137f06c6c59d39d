package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The charging start flow's navigation (declared nowhere; written from its callers, ParkingFlowNavigator2 implements
 * it): the graph's route the flow's pages stand under (the graph registers them there) and the close of the whole
 * flow (CloseFlowReference6 calls it; the plug list's sixth lambda is the plug pick's set-time step, the wheel page,
 * so CloseFlowReference6 is not used there).
 */
interface ChargingFlowNavigation {
    fun route(): NavRoute

    fun onStartClicked()
}
