/*
 * Builds the scaffold body of the vehicle region screen: a full-size column on the screen
 * background color. It has 16 dp horizontal padding and the scaffold's top and bottom insets. What
 * it shows follows the region fetch state: a loading indicator, or the loaded table with the
 * selected region code, or an error screen.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import net.quarotro.android.vehicle.management.screens.LoadedTable
import net.quarotro.android.vehicle.management.screens.VehicleRegionViewModel

/**
 * Table item clicks go to onItemClick, and the error screen's retry button calls onRetry. Any
 * fetch state other than Loading, Success or Failure throws IllegalStateException.
 */
internal fun vehicleDetailsContent(
    screenState: VehicleRegionViewModel.State2,
    onRetry: () -> Unit,
    onItemClick: (String) -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = paddingValues.calculateTopPadding(),
                end = 16.dp,
                bottom = paddingValues.calculateBottomPadding(),
            )
            .fillMaxSize()
            .background(LocalColorPalette.current.screenBackground, RectangleShape)
    ) {
        // Success data must be a List and the Failure error a Throwable; otherwise the casts throw
        // ClassCastException.
        when (val state = snapshotOf(screenState.regionsFetchingState).value) {
            is FetchState.Pending.Loading -> LoadingIndicator(null)
            is FetchState.Success -> LoadedTable(
                onItemClick,
                toStableList(state.data as List<*>),
                screenState.selectedRegionCode,
                null,
            )
            is FetchState.Failure -> ErrorScreen(
                stringRes(currentComposer, VehicleManagementStrings.add_edit_vehicle_screen_general_error_title),
                state.error as Throwable,
                stringRes(currentComposer, VehicleManagementStrings.vehiclemanagement_retry_loading_button),
                onRetry,
                null,
            )
            else -> throw IllegalStateException("this should not happen: $state")
        }
    }
}
