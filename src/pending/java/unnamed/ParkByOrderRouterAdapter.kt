package unnamed

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderFlowNavigation

/**
 * Each interface delegates to the router dialog, falling back to a fixed default when it is null.
 */
class ParkByOrderRouterAdapter(private val router: ParkByOrderFlowNavigation) : ActionEventProvider by (router.dialog
        ?: (WalletRemoveScreenCancelTapped)), ParkingAreaSelectionRouter by (router.dialog ?: (NoteEvent.Default))
