/*
 * Registers the update start/stop flow's destinations on a navigation graph builder: the update
 * page, a date-time picker and the update-parking action. The class is itself a function of
 * NavGraphBuilder, so it can be passed wherever a graph-building lambda is expected. Every
 * callback comes from the flow's navigation object, and each destination gets dismissEntireFlow.
 * Only onParkingFinished comes from the caller.
 */
package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker
import net.quarotro.android.parking.flows.components.updateparking.navigation.updateParkingAction
import net.quarotro.android.parking.flows.startstop.update.updatepage.updateStartStopPage
import unnamed.DurationUpdater
import unnamed.OngoingParking
import unnamed.UpdateStartStopFlowNavigation
import unnamed.UpdateStartStopFlowScope

class UpdateStartStopNavGraph(
    private val flow: UpdateStartStopFlowScope,
    private val onParkingFinished: (OngoingParking) -> Unit,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // The scope must also implement UpdateStartStopFlowNavigation, as
        // UpdateStartStopNavigation does. Any other scope makes this cast throw ClassCastException
        // when the graph is built.
        val navigation = flow as UpdateStartStopFlowNavigation
        builder.updateStartStopPage(
            route = navigation.nodes.updateStartStopParkingPage,
            onEndTime = navigation.navigator::onEvent,
            onUpdateParkingRequest = navigation.updateNavigationListener::navigate,
            getCommonViewModel = navigation.viewModelFactory,
            onNoParkingExists = navigation::dismissEntireFlow,
            onCancel = navigation::dismissEntireFlow,
            onParkingFinished = onParkingFinished,
        )
        // The picked end time goes to the flow's end time target; closing the picker dismisses the
        // whole flow.
        builder.dateTimePicker(
            navigation.navigator,
            {
                val viewModel = navigation.viewModelFactory()
                // Keyed on the view model, so the provider and its wrapper are rebuilt only when
                // the factory returns a different instance.
                remember(viewModel) {
                    val provider = NavigationTargetProvider(viewModel)
                    // Wraps the provider call in a suspend lambda typed to the DurationUpdater
                    // target the picker expects.
                    val consumer: suspend () -> DurationUpdater? = { provider() }
                    consumer
                }
            },
            navigation::dismissEntireFlow,
        )
        builder.updateParkingAction(
            navigation.updateNavigationListener,
            navigation::dismissEntireFlow,
        )
    }
}
