/*
 * Registers the three destinations of the update-charging flow on a navigation graph: the update
 * page, a date-time picker and an update-parking action. All of their callbacks go through one
 * host object. The update page hands off to the picker and to the update-parking navigation. The
 * page's no-parking and cancel callbacks, the picker's dismiss and the update-parking completion
 * all dismiss the whole flow.
 */
package net.quarotro.android.parking.flows.charging.update.navigation.impl

import androidx.navigation.NavGraphBuilder

import net.quarotro.android.parking.flows.charging.update.updatepage.updatePage
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker
import net.quarotro.android.parking.flows.components.updateparking.navigation.updateParkingAction

import unnamed.UpdateChargingFlow
import unnamed.UpdateChargingFlowHost

internal class UpdateChargingFlowGraphBuilder(
    private val flow: UpdateChargingFlow,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // The flow must also implement UpdateChargingFlowHost, or this cast throws
        // ClassCastException when the graph is built.
        val host = flow as UpdateChargingFlowHost

        graphBuilder.updatePage(
            route = host.nodes.updatePage,
            onEndTime = host.dateTimePickerNavigation::onEvent,
            onUpdateParkingRequest = host.updateParkingNavigation::navigate,
            getCommonViewModel = host.getCommonViewModel,
            onNoParkingExists = host::dismissEntireFlow,
            onCancel = host::dismissEntireFlow,
        )

        // The picker's result provider is built from the same getCommonViewModel the update page
        // receives, and it is fetched only when the provider is requested. This is how the picker
        // reaches allowedDurationPresenter on that view model.
        graphBuilder.dateTimePicker(
            navigation = host.dateTimePickerNavigation,
            getResultConsumerProvider = {
                val viewModel = host.getCommonViewModel()
                viewModel::allowedDurationPresenter
            },
            onDismiss = {
                host.dismissEntireFlow()
            },
        )

        graphBuilder.updateParkingAction(
            navigation = host.updateParkingNavigation,
            onUpdated = {
                host.dismissEntireFlow()
            },
        )
    }
}
