package net.quarotro.android.parking.flows.componenet.hourlyrate.navigation

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

internal fun NavGraphBuilder.priceHourlyRate(route: String, selection: SelectionHolder) {
    bottomSheet(route = route) {
        ModalBottomSheet(
            event = RallyBottomSheetEvent.VISIBLE,
            allowManualDismissal = true,
            onDismissRequest = remember(selection) { selection::dismissEntireFlow }
        ) {
            val viewModel: InputDataStorage = provideViewModel()
            // Storage is read here rather than passed in, so the sheet shows whatever
            // setServiceFee last stored.
            when (val serviceFeeState = viewModel.serviceFeeState) {
                // Without input data there is nothing to show, so the whole flow is closed.
                null -> LaunchedEffect(selection) { selection.dismissEntireFlow() }
                else -> HourlyRateRoute(
                    model = null,
                    serviceFee = when (serviceFeeState) {
                        is ServiceFeeState.ServiceFeeInfo -> serviceFeeState.serviceFee
                        // A missing fee maps to null, so the route gets no fee rather than the
                        // sheet closing.
                        ServiceFeeState.NoServiceFeeInfo -> null
                    },
                    onDismissSheet = remember(selection) { selection::dismissEntireFlow }
                )
            }
        }
    }
}
