/*
 * Implements both the public flow contract and the internal one read by the graph builder, so one
 * object serves both whoever starts the flow and the screens inside it. startFlow looks up the
 * session, stores it as the flow's input and then navigates to the start route, while
 * dismissEntireFlow pops back past that route. navigator, footer and content expose the picker
 * navigation, the update-parking navigation and the view-model lambda given at construction.
 */
package net.quarotro.android.parking.flows.set.update.navigation.impl

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.ongoingparkingrepo.findParkingById
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.DateTimePickerNavigation
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingNavigationImpl
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageNavigator
import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel
import unnamed.EventListener2
import unnamed.OngoingParking
import unnamed.PurchaseOrderRepository
import unnamed.UpdateNavigationListener
import unnamed.UpdateParkingFlowContract
import unnamed.UpdateSetParkingFlowContract
import unnamed.UpdateSetParkingFlowNavRoutePair
import unnamed.UpdateSetParkingFlowStorage
import unnamed.renderDefault

class UpdateSetParkingFlowNavigator(
    override val nodes: UpdateSetParkingFlowNavRoutePair,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    errorPageNavigation: ErrorPageNavigator,
    private val updateParkingNavigation: UpdateParkingNavigationImpl,
    private val dateTimePickerNavigation: DateTimePickerNavigation,
    private val storage: UpdateSetParkingFlowStorage,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val getCommonViewModel: @Composable () -> UpdateParkingFlowViewModel,
) : UpdateSetParkingFlowContract,
    UpdateParkingFlowContract {

    override fun dismissEntireFlow() {
        // inclusive is true, so the start route's own entry is removed as well and the back stack
        // returns to whatever came before the flow.
        popBackStackTo(nodes.startRoute, true)
    }

    override val navigator: EventListener2 get() = dateTimePickerNavigation
    override val footer: UpdateNavigationListener get() = updateParkingNavigation
    override val content: @Composable () -> UpdateParkingFlowViewModel get() = getCommonViewModel

    override fun startFlow(parkingSessionId: Long) {
        // An unknown id, for example 42 with no matching session, throws IllegalArgumentException
        // before storage is touched or any navigation happens.
        val selectedParking: OngoingParking =
            ongoingParkingRepo.findParkingById(parkingSessionId)
                ?: throw IllegalArgumentException("Parking should exist when we navigate to it's details")
        val paymentInfo = UpdateSetParkingFlowContract.InputData(selectedParking)

        // The selection is stored before navigating, so it is already in storage when the flow's
        // first destination is shown.
        storage.setSelection(paymentInfo)

        // The options block is empty, so the default navigation options apply.
        navigateTo(nodes.startRoute.renderDefault()) {
        }
    }
}
