/*
 * Shows the zone selection screen for a FilterState: a loading indicator, an error banner whose
 * retry calls onRetry, or the filtered zone list. The back button is emitted first, followed by a
 * padded Box holding whichever view the state selects.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.zoneselection.ui.ErrorBanner
import net.quarotro.android.zoneselection.ui.LoadingIndicator
import net.quarotro.android.zoneselection.ui.ZoneList

@Composable
fun SelectZoneContent(
    selectZoneViewState: FilterState,
    modifier: Modifier = Modifier,
    onFilterChange: (String) -> Unit,
    onItemClick: (ParkingArea, FilterState) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    BackButton(onBack)
    Box(
        modifier = modifier.fillMaxSize().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        when (val state = selectZoneViewState) {
            is FilterState.Loading -> LoadingIndicator(null)
            is FilterState.Error -> ErrorBanner(onRetry)
            is FilterState.Content -> {
                // The filter text field appears only when combinedAreasCount exceeds 5, so 6 areas
                // show it and 5 do not. Each click passes the tapped area together with the state
                // the list was built from.
                ZoneList(
                    items = state.filteredAreas.toImmutableList(),
                    filterQuery = state.filterQuery,
                    onFilterChange = onFilterChange,
                    isFilterTextFieldVisible = state.combinedAreasCount > 5,
                    onItemClick = { area -> onItemClick(area, selectZoneViewState) },
                )
            }
        }
    }
}
