/*
 * Registers a route as a bottom-sheet destination that shows a dismissible modal sheet built from
 * the stored service-fee state. Fee info becomes the sheet's body, no fee info passes a null body,
 * and a missing value closes the flow at once. The outside dismiss and the sheet's own dismiss
 * both end in the holder's dismissEntireFlow.
 */
package net.quarotro.android.parking.flows.componenet.hourlyrate.navigation

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.HourlyRateSheet
import unnamed.InputDataStorage
import unnamed.ServiceFeeState

internal fun NavGraphBuilder.priceHourlyRate(route: String, selection: SelectionHolder) {
    bottomSheet(route = route) {
        ModalBottomSheet(
            event = RallyBottomSheetEvent.VISIBLE,
            isDismissible = true,
            onDismissRequest = remember(selection) { selection::dismissEntireFlow }
        ) {
            val viewModel: InputDataStorage = provideViewModel()
            when (val serviceFeeState = viewModel.value) {
                // Without input data there is nothing to show, so the whole flow is closed.
                null -> LaunchedEffect(selection) { selection.dismissEntireFlow() }
                else -> HourlyRateSheet(
                    body = when (serviceFeeState) {
                        is ServiceFeeState.ServiceFeeInfo -> serviceFeeState.serviceFee
                        ServiceFeeState.NoServiceFeeInfo -> null
                    },
                    onDismiss = remember(selection) { selection::dismissEntireFlow }
                )
            }
        }
    }
}
