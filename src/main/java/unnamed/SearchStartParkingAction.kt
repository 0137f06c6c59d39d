package unnamed

import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher

// Declared nowhere; written from its one caller, the home's US map section (MapContentLayout): the US map's search
// starts parking in the area the user picked, through the home's parking flow launcher, as the home's own search does
// (MainContainerNavHost: onLaunch(locationId, From.MapSearch)). The picked address is not needed to start.
class SearchStartParkingAction(
    private val parkingFlowLauncher: ParkingFlowLaunchListener,
) : (Long, AddressSearchResult?) -> Unit {
    override fun invoke(locationId: Long, address: AddressSearchResult?) {
        parkingFlowLauncher.onLaunch(locationId, ParkingFlowLauncher.From.MapSearch)
    }
}
