package net.quarotro.android.vehicle.management.navigation

import unnamed.AccountSelectionHost
import unnamed.AddEditVehicleAction
import unnamed.CloseAction
import unnamed.CloseLambda
import unnamed.CloseWithResultAction
import unnamed.CountrySelectionComposable
import androidx.navigation.NavGraphBuilder
import unnamed.RegionSelectionComposable
import unnamed.TermsAndConditionsComposable
import unnamed.VehicleManagementResultCallback
import unnamed.VehicleManagementResultHandler
import unnamed.VehicleManagementResultHandler2
import androidx.navigation.compose.composable
import unnamed.flowSupport

/**
 * Implements the graph-builder function type, so an instance can be passed directly wherever a
 * NavGraphBuilder block is expected.
 */
internal class NavigationGraphBuilder(
    private val navigator: AccountSelectionHost,
    private val onClose: (VehicleManagementResult) -> Unit,
    private val onCloseWithResult: (VehicleManagementResult) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(
            route = navigator.selectionState.vehiclesList.contentDescription
        ) {
            // The list screen closes with the plain close callback, even when it hands back a
            // result.
            VehiclesListDestination(
                onClose = CloseAction(navigator, onClose),
                onAddEditVehicle = AddEditVehicleAction(navigator),
                onCloseWithResult = VehicleManagementResultCallback(
                    navigator = navigator,
                    closeVehicleManagementFlow = onClose
                )
            )
        }

        builder.composable(
            route = navigator.selectionState.addEditScreen.contentDescription
        ) {
            // The add/edit screen closes through the result-returning callback, so a save, add or
            // delete reaches the caller as a VehicleManagementResult.
            AddEditVehicleDestination(
                getCountrySelectorResult = navigator::selectedAccountId,
                getRegionSelectorResult = navigator::region,
                onClose = CloseLambda(1, navigator, onCloseWithResult),
                onNavigateToRegionSelection = navigator::navigateToRegionPicker,
                onNavigateToCountrySelection = navigator::setAccountId,
                onNavigateToAccountSelection = navigator::setSelectedAccount,
                onNavigateToAnprTerms = navigator::dismiss,
                onClosePageWithResult = VehicleManagementResultHandler(
                    navigator = navigator,
                    closeVehicleManagementFlow = onCloseWithResult
                ),
                onCloseFlowWithResult = VehicleManagementResultHandler2(
                    navigator = navigator,
                    closeVehicleManagementFlow = onCloseWithResult
                )
            )
        }

        // Flow support is registered before the selection routes and shares the navigator's
        // navigation graph.
        builder.flowSupport(graph = navigator.navigation)

        builder.composable(
            route = navigator.selectionState.anprTerms.contentDescription
        ) {
            TermsAndConditionsComposable(
                onClose = navigator::isLoading
            )
        }

        builder.composable(
            route = navigator.selectionState.vehicleRegionScreen.contentDescription
        ) {
            // This route is named accountRoute but shows region selection; the result goes back
            // through the navigator for the add/edit screen to consume.
            RegionSelectionComposable(
                onCloseWithResult = CloseWithResultAction(navigator),
                onClose = navigator::isLoading,
            )
        }

        builder.composable(
            route = navigator.selectionState.countryPickerScreen.contentDescription
        ) {
            // A chosen country goes to the navigator, and the add/edit screen picks it up later
            // through consumeCountrySelectorResult.
            CountrySelectionComposable(
                onClose = navigator::isLoading,
                onCountrySelected = navigator::canSelectAccount
            )
        }
    }
}
