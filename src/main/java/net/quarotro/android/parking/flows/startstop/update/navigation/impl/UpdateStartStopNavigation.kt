/*
 * Implements both the flow's public scope and its navigation surface in one object. startFlow
 * looks up the parking by id, stores it in the flow storage, then navigates to the flow node's
 * default route. dismissEntireFlow pops the back stack through that same node. The remaining
 * members pass on collaborators handed to the constructor: the routes, the update-parking
 * listener, the date-time picker navigation as event listener, and the view model factory.
 */
package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.ongoingparkingrepo.findParkingById
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageNavigator
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.DateTimePickerNavigation
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingNavigationImpl
import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel
import unnamed.EventListener2
import unnamed.PurchaseOrderRepository
import unnamed.UpdateFlowStorage
import unnamed.UpdateStartStopNavRoutes
import unnamed.UpdateNavigationListener
import unnamed.UpdateStartStopFlowNavigation
import unnamed.UpdateStartStopFlowScope
import unnamed.renderDefault

internal class UpdateStartStopNavigation(
    nodes: UpdateStartStopNavRoutes,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    errorPageNavigation: ErrorPageNavigator,
    updateParkingNavigation: UpdateParkingNavigationImpl,
    dateTimePickerNavigation: DateTimePickerNavigation,
    private val storage: UpdateFlowStorage,
    // Required boilerplate
    private val navigateTo: (route: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (node: NavRoute, includeNode: Boolean) -> Unit,
    getCommonViewModel: @Composable () -> UpdateStartStopParkingFlowViewModel,
) : UpdateStartStopFlowScope, UpdateStartStopFlowNavigation {

    override val nodes: UpdateStartStopNavRoutes = nodes
    override val updateNavigationListener: UpdateNavigationListener = updateParkingNavigation

    override fun startFlow(ongoingParkingId: Long) {
        // An unknown id throws IllegalArgumentException here, before anything is stored or
        // navigated.
        val ongoingParking = ongoingParkingRepo.findParkingById(ongoingParkingId)
            ?: throw IllegalArgumentException("Parking should exist when we navigate to it's details")
        val arg = UpdateStartStopFlowScope.OngoingParkingArg(ongoingParking)

        // The parking is stored before navigating, so it is already in storage when the flow's
        // route is pushed.
        storage.store(arg)
        val routeName = nodes.updateStartStopParkingFlowNode.renderDefault()
        navigateTo(routeName) {}
    }

    override fun dismissEntireFlow() {
        // Passing true removes the flow node itself too, leaving whatever was below the flow on
        // top.
        popBackStackTo(nodes.updateStartStopParkingFlowNode, true)
    }

    /**
     * The update page's onEndTime forwards its events to this picker navigation.
     */
    override val navigator: EventListener2 = dateTimePickerNavigation

    override val viewModelFactory: @Composable () -> UpdateStartStopParkingFlowViewModel = getCommonViewModel
}
