package net.quarotro.android.parking.flows.set.update.navigation.impl

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.homemap.ui.PriceDetailsConsumer
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker
import net.quarotro.android.parking.flows.components.updateparking.navigation.updateParkingAction
import net.quarotro.android.parking.flows.set.update.updatepage.updatePage
import unnamed.UpdateParkingFlowContract
import unnamed.UpdateSetParkingFlowContract

/**
 * Registers the update page, date-time picker and update action destinations of this flow on a
 * NavGraphBuilder, so an instance can be passed wherever a graph-building lambda is expected.
 */
class UpdateSetParkingFlowNavGraphBuilder(
    private val navigation: UpdateSetParkingFlowContract,
    private val onParkingFinished: (String?) -> Unit,
    private val onPriceDetails: PriceDetailsConsumer,
) : (NavGraphBuilder) -> Unit {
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
            navGraphBuilder.dateTimePicker(
                navigator = navigator,
                dateTimeProvider = UpdateSetParkingDateTimeProvider(navigation),
                dismissEntireFlow = flow::dismissEntireFlow,
            )

            navGraphBuilder.updateParkingAction(
                footer = footer,
                dismissEntireFlow = flow::dismissEntireFlow,
            )
        }
    }
}
