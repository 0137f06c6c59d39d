package unnamed

import net.quarotro.android.parking.flows.tapaccess.details.navigation.OngoingTapAccessParkingNavigator

/**
 * The ongoing tap access details navigation as the parking navigation hands it out: a selected
 * parking id and its spot (null when there is none) open that parking's details; the parking graph
 * registers the details destinations from the wrapped navigation.
 */
class OngoingTapAccessNavigationHolder(
    val navigation: OngoingTapAccessParkingNavigator,
) : SelectionCallback2 {
    override fun onSelected(id: Long, value: String?) = navigation.navigateToDetails(id, value)
}
