package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.ParkingAreaActions
import unnamed.TicketTakeoverAreaSelectedHandler
import unnamed.TicketTakeoverFlowHandle
import unnamed.TypedNavigator

/**
 * Callbacks of the parking area loading step in the ticket takeover parking flow.
 */
class TicketTakeoverParkingFlowCallbacks(
    model: TicketTakeoverParkingFlowViewModel,
    navigation: TicketTakeoverFlowHandle,
    navigator: TypedNavigator
) : ParkingAreaActions {
    /**
     * Selecting an area is forwarded to a handler that holds the view model, the navigation
     * provider and the navigator together.
     */
    override val onParkingAreaSelected: (ParkingArea) -> Unit =
        TicketTakeoverAreaSelectedHandler(model, navigation, navigator)

    // Canceling closes the flow
    override val onCanceled: () -> Unit = { navigation.onBack() }

    // An error closes the flow as well
    override val onError: () -> Unit = { navigation.onBack() }
}
