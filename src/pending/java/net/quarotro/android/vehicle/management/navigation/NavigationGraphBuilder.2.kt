// Piece of net/quarotro/android/vehicle/management/navigation/NavigationGraphBuilder.kt
// (NavigationGraphBuilder.invoke); not compiled. These lines came verbatim from invoke's body: the
// vehicles-list route (before the add/edit route) and, after it and the flow support (which stands
// in the file as accountSelectionGraph), the ANPR terms route, with the imports only they used (the
// region and country routes stand in the file).
// They wait for their chains: VehiclesListDestination.java (VehicleListScreenKt's VehicleScreen,
// VehicleManagementViewModel's list members and ViewState, LpnComponents), CloseAction,
// AddEditVehicleAction; unnamed/TermsAndConditionsComposable.java (camerapark/termsandconditions
// TermsAndConditionsScreenKt: its view model AcpTermsAndConditionsViewModel is declared nowhere,
// AppTheme and the theme's dimensions).

import unnamed.AddEditVehicleAction
import unnamed.CloseAction
import unnamed.TermsAndConditionsComposable
import unnamed.VehicleManagementResultCallback
import androidx.navigation.compose.composable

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
            route = navigator.selectionState.anprTerms.contentDescription
        ) {
            TermsAndConditionsComposable(
                onClose = navigator::isLoading
            )
        }

