/*
 * Registers the update-parking flow's three destinations into a navigation graph: the update page,
 * the date-time picker and the update-parking action. The update page sends end-time events to the
 * picker navigator and update requests to the footer, and it reads the flow view model through
 * content. Cancel, picker dismissal, a missing parking and a completed update all call
 * dismissEntireFlow, while a finished parking goes to the caller's onParkingFinished.
 */
package net.quarotro.android.parking.flows.set.update.navigation.impl

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.homemap.ui.PriceDetailsConsumer
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker
import net.quarotro.android.parking.flows.components.updateparking.navigation.updateParkingAction
import net.quarotro.android.parking.flows.set.update.updatepage.updatePage
import unnamed.UpdateParkingFlowContract
import unnamed.OngoingParking
import unnamed.UpdateSetParkingFlowContract

class UpdateSetParkingFlowNavGraphBuilder(
    private val navigation: UpdateSetParkingFlowContract,
    private val onParkingFinished: (OngoingParking) -> Unit,
    private val onPriceDetails: PriceDetailsConsumer,
) : (NavGraphBuilder) -> Unit {
    /**
     * The cast below throws ClassCastException while the graph is being built if the given
     * contract does not also implement UpdateParkingFlowContract.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The flow navigation always implements the internal contract as well
        val flow = navigation as UpdateParkingFlowContract
        with(flow) {
            navGraphBuilder.updatePage(
                route = nodes.updateRoute,
                onEndTime = navigator::onEvent,
                onUpdateParkingRequest = footer::navigate,
                getCommonViewModel = content,
                onNoParkingExists = flow::dismissEntireFlow,
                onCancel = flow::dismissEntireFlow,
                onParkingFinished = onParkingFinished,
                onPriceDetails = onPriceDetails,
            )
            // The remember call is keyed on the view model, so the consumer reference stays the
            // same across recompositions until content returns a different view model instance.
            navGraphBuilder.dateTimePicker(
                navigation = navigator,
                getResultConsumerProvider = {
                    val viewModel = content()
                    remember(viewModel) { viewModel::getDateTimePickerResultConsumerSafe }
                },
                onDismiss = flow::dismissEntireFlow,
            )

            navGraphBuilder.updateParkingAction(
                navigation = footer,
                onUpdated = flow::dismissEntireFlow,
            )
        }
    }
}
