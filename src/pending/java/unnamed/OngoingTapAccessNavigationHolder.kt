package unnamed

import net.quarotro.android.parking.flows.tapaccess.details.navigation.OngoingTapAccessParkingNavigator

/**
 * The ongoing tap access details navigation as the parking navigation hands it out: a selected
 * parking id and its spot (null when there is none) open that parking's details.
 */
class OngoingTapAccessNavigationHolder(
    private val navigation: OngoingTapAccessParkingNavigator,
) : SelectionCallback2 {
    override fun onSelected(id: Long, value: String?) = navigation.navigateToDetails(id, value)
}
