// Piece of net/quarotro/android/vehicle/management/navigation/NavigationGraphBuilder.kt
// (NavigationGraphBuilder.invoke); not compiled. These lines came verbatim from invoke's body: after
// the add/edit route and the flow support (which stands in the file as accountSelectionGraph), the
// ANPR terms route, with the imports only it used (the vehicles list, region and country routes
// stand in the file; the list's CloseAction and AddEditVehicleAction are VehicleScreenActions and
// VehicleManagementDispatcher there).
// It waits for its chain: unnamed/TermsAndConditionsComposable.java (camerapark/termsandconditions
// TermsAndConditionsScreenKt: its view model AcpTermsAndConditionsViewModel is declared nowhere,
// AppTheme and the theme's dimensions).

import unnamed.TermsAndConditionsComposable
import androidx.navigation.compose.composable

        builder.composable(
            route = navigator.selectionState.anprTerms.contentDescription
        ) {
            TermsAndConditionsComposable(
                onClose = navigator::isLoading
            )
        }

