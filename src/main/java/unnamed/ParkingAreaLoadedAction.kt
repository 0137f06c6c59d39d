package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The park-by-order graph's area-loaded step (declared nowhere; written from its one caller, ParkByOrderNavBuilder, which
 * builds it with the flow's navigation, the host's navigator and kind 0): the loaded area goes to the navigation's
 * onAreaSelected with the navigator, as SelectionCallback3's kind 0 (src/outside) forwards it.
 */
class ParkingAreaLoadedAction(
    val target: ParkByOrderNavigator,
    val argument: TypedNavigator,
    val kind: Int,
) : (ParkingArea) -> Unit {
    override fun invoke(p1: ParkingArea) {
        target.onAreaSelected(argument, p1)
    }
}
