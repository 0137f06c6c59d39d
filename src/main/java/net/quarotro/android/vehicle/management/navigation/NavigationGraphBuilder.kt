package net.quarotro.android.vehicle.management.navigation

import unnamed.AccountSelectionHost
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.vehicle.management.screens.VehicleRegionScreen
import unnamed.CloseWithResultAction
import unnamed.CountryPickerComposable
import unnamed.VehicleManagementResultHandler
import unnamed.VehicleManagementResultHandler2
import unnamed.VehicleManagementDispatcher
import unnamed.VehicleManagementResultCallback
import unnamed.TermsAndConditionsComposable
import unnamed.VehicleScreenActions
import unnamed.accountSelectionGraph
import unnamed.composableRoute

/**
 * Implements the graph-builder function type, so an instance can be passed directly wherever a
 * NavGraphBuilder block is expected.
 */
internal class NavigationGraphBuilder(
    private val navigator: AccountSelectionHost,
    private val onClose: (VehicleManagementResult) -> Unit,
    private val onCloseWithResult: (VehicleManagementResult?) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The vehicles list, the graph's start destination, with the start route's arguments (the
        // selecting flags and the navigation source its view model reads). The list screen closes
        // with the plain close callback, even when it hands back a result.
        builder.composableRoute(
            navigator.selectionState.vehiclesList,
            content = VehiclesListDestination(
                VehicleScreenActions(navigator),
                VehicleManagementDispatcher(navigator),
                VehicleManagementResultCallback(
                    navigator,
                    onClose
                )
            ),
        )

        // Closing the add/edit screen (back, or skip in the sign-up) pops it and hands no result to
        // onCloseWithResult; a save, add or
        // delete reaches the caller as a VehicleManagementResult. The destination is the route's
        // composable content itself (AnimatedContentScope, back stack entry, composer, changed).
        builder.composableRoute(
            navigator.selectionState.addEditScreen,
            content = AddEditVehicleDestination(
                navigator::selectedAccountId,
                navigator::region,
                { navigator.isLoading; onCloseWithResult(null) },
                navigator::navigateToRegionPicker,
                navigator::setAccountId,
                navigator::setSelectedAccount,
                navigator::dismiss,
                VehicleManagementResultHandler2(navigator, onCloseWithResult),
                VehicleManagementResultHandler(navigator, onCloseWithResult),
            ),
        )

        // Flow support is registered before the selection routes and shares the navigator's
        // navigation graph.
        builder.accountSelectionGraph(navigator.navigation)

        // The ANPR terms (the add/edit screen's camera parking toggle before its terms are accepted): accepting or
        // closing them goes back to the add/edit screen.
        builder.composableRoute(
            navigator.selectionState.anprTerms,
            content = TermsAndConditionsComposable(navigator::isLoading),
        )

        builder.composable(
            route = navigator.selectionState.vehicleRegionScreen.contentDescription,
            arguments = navigator.selectionState.vehicleRegionScreen.children,
        ) {
            // The region picker: the result goes back through the navigator for the add/edit
            // screen to consume.
            VehicleRegionScreen(
                onCloseWithResult = CloseWithResultAction(navigator),
                onClose = ResetLoadingCallback(navigator),
            )
        }

        // A chosen country goes to the navigator, and the add/edit screen picks it up later
        // through selectedAccountId.
        builder.composable(
            route = navigator.selectionState.countryPickerScreen.contentDescription,
            arguments = navigator.selectionState.countryPickerScreen.children,
        ) { entry ->
            CountryPickerComposable(
                onDismiss = ToggleLoadingCallback(navigator),
                onCountrySelected = CanSelectAccountCallback(navigator),
            )(this, entry)
        }
    }
}
