/*
 * Action that takes a park-by-order session and opens the buy-time chooser for that session's
 * parking area with a fixed set of duration options.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderNavigationImpl

class ShowBuyTimeOptionsAction(
    val navigator: ParkByOrderNavigationImpl,
    val options: List<DurationPolicy>
) : (ParkByOrderSession) -> Unit {
    override fun invoke(session: ParkByOrderSession) {
        val parkingArea = session.parkingArea()
        // Without a parking area there is no area to buy time for, so the flow is dismissed
        // instead.
        if (parkingArea == null) {
            navigator.dismiss()
        } else {
            navigator.buyTimeChooserNavigation.navigate(
                data = ParkingAreaTimeModel(
                    area = ParkingArea(
                        id = parkingArea.areaId,
                        areaNumber = parkingArea.areaNumber,
                        signageCode = parkingArea.signageCode
                    ),
                    parkingTimeOption = ParkingAreaTimeModel.ParkingTimeOption.FixedTimeOption(options)
                ),
                options = navigator.navOptions
            )
        }
    }
}
