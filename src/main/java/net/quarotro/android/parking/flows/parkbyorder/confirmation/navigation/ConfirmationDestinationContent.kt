/*
 * Renders the park-by-order confirmation destination by getting a view model from the provider,
 * collecting its state and passing results from the vehicle and discount screens back into it. The
 * flow is dismissed through the callbacks when there is no view model or the state is
 * NoDataDismissFlow. A Data state runs tracking and a refresh once per view model. It then builds
 * a navigator that joins the callbacks and view model methods for ConfirmationContent.
 */
package net.quarotro.android.parking.flows.parkbyorder.confirmation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.parking.flows.parkbyorder.confirmation.BannerState
import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.VehicleMapper

/**
 * Content composable for the park-by-order confirmation navigation destination.
 * This class handles the UI composition and hierarchy for the confirmation screen.
 */
class ConfirmationDestinationContent(
    private val viewModelProvider: ParkingFlowLambda,
    private val callbacks: AggregatedConfirmationCallbacks,
    private val vehicleResultProvider: () -> VehicleManagementResult?
) : ContentComposable {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Without a view model there is nothing to show, so the flow is dismissed.
        val viewModel = viewModelProvider() ?: run {
            // The effect is keyed on callbacks, so dismissal fires once rather than on every
            // recomposition, and the early return skips all later state collection.
            LaunchedEffect(callbacks) {
                callbacks.onNoDataDismissFlow()
            }
            return
        }

        val state by viewModel.state.collectAsStateWithLifecycle()

        // remember has no keys, so the provider is read only on first composition and later values
        // from it are not seen on recomposition.
        val vehicleResult = remember { vehicleResultProvider() }
        LaunchedEffect(vehicleResult) {
            // Only a selected or added vehicle is mapped and passed to selectVehicle, and any
            // other result is ignored.
            if (vehicleResult != null && (vehicleResult is VehicleManagementResult.SuccessfullySelected || vehicleResult is VehicleManagementResult.SuccessfullyAdded)) {
                val car = vehicleResult.car
                viewModel.selectVehicle(VehicleMapper.toParkingVehicle(car))
            }
        }

        // The discount callback is cast to a nullable-result supplier and invoked once, cached in
        // the same way as the vehicle result.
        val parkingDiscountsResult = remember { (callbacks.onDiscountResult as () -> ParkingDiscountsResult?)() }
        LaunchedEffect(parkingDiscountsResult) {
            if (parkingDiscountsResult == null) {
                return@LaunchedEffect
            }
            // NoChange leaves the view model untouched, while Applied hands its codes to
            // updateRecents.
            when (parkingDiscountsResult) {
                ParkingDiscountsResult.NoChange -> {}
                is ParkingDiscountsResult.Applied -> viewModel.updateRecents(parkingDiscountsResult.codes)
            }
        }

        // Capturing state into data lets each branch use the smart-cast type.
        when (val data = state) {
            ConfirmationState.NoDataDismissFlow -> {
                LaunchedEffect(Unit) {
                    callbacks.onNoDataDismissFlow()
                }
            }

            is ConfirmationState.Data -> {
                // Keyed on viewModel, not data, so this runs once per view model and not on every
                // state change; that also means the tracking uses the first Data seen.
                LaunchedEffect(viewModel) {
                    // (The screen's tracking and the order's recalculation under the handler's names.)
                    viewModel.onResult(
                        data.bannerState.adjustedParkingTypeState,
                        data.bannerState.freeParkingBannerTypeState,
                        data.bannerState.errorState is BannerState.ErrorState.UserAccountNotActive,
                        data.importantInfo
                    )
                    // refresh runs only after onResult returns, because both run in order inside
                    // one coroutine.
                    viewModel.refresh()
                }

                // The navigator is rebuilt on each recomposition, so it always holds the latest
                // data.
                ConfirmationContent(
                    navigator = ParkByOrderFlowNavigator(
                        callbacks = callbacks,
                        retryPriceFetch = viewModel::refresh,
                        confirmationScreenTracker = viewModel,
                        state = data,
                        createStartParkingRequest = { viewModel.resolve(null) },
                        areaSpecificInfoItemCallbacks = viewModel
                    ),

                    content = data
                )
            }
        }
    }
}
