package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation

/**
 * The ongoing ANPR page's stop button, as the home's parking graph hands it to the page's graph
 * (declared nowhere; written from that caller): opens the stop confirmation of the parking, which
 * shows the parking's summary once it is stopped, as a session card's stop does.
 */
class StopParkingClickListener(private val navigation: ParkingNavigation) : NavigationHost {

    override fun onStopParking(parkingId: Long) {
        navigation.stopConfirmationNavigation.navigateToSummary(parkingId, true)
    }
}
