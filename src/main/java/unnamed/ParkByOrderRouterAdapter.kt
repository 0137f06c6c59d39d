package unnamed

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderFlowNavigation
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * Each interface delegates to the router dialog, falling back to a fixed default when it is null.
 */
class ParkByOrderRouterAdapter(private val router: ParkByOrderFlowNavigation) : OptionalValueProvider by (router.dialog
        ?: (OptionalValueProvider { null })), ParkingAreaSelectionListener by (router.dialog ?: (object : ParkingAreaSelectionListener {
            override fun onParkingAreaSelected(parkingArea: ParkingArea) {}
        })) {

    /**
     * (Called by the start flow's policy chooser handler as it is built; declared nowhere. The adapter reads
     * the router's session, whose area the flow loaded before any chooser opens: nothing to set up.)
     */
    fun initialize() {
    }
}
