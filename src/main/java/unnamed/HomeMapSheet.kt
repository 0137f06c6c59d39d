package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.android.discovery.mappreferences.declaration.FilterType
import net.quarotro.android.map.main.viewmodel.MapMainViewModel
import net.quarotro.android.map.ui.MapBoxUi

/**
 * The map layer of the home sheet (MapSheetContent, the content MapBottomSheetContent2 hands to
 * BottomSheetScaffold): the Mapbox map, which hands its map to MapMainViewModel once loaded, and
 * the EVC filter toggle over it while the toggle is enabled.
 */
@Composable
internal fun HomeMapSheet(
    mapMainViewModel: MapMainViewModel,
    getInitialMapPosition: () -> PositionOnMap,
    areaFilterState: State<Set<FilterType>>,
    evcToggleState: State<Boolean>,
    selectedParkingAreaState: SearchState,
) {
    // The map view reports a first open once per composition of the home sheet; a parking area is
    // open when the selection under the centre names one.
    val firstOpen = remember { mutableStateOf(true) }
    Box(modifier = Modifier.fillMaxSize()) {
        MapBoxUi(
            initialPosition = getInitialMapPosition(),
            listeners = mapMainViewModel.mapBoxListeners,
            onMapboxViewCreated = {
                mapMainViewModel.onMapViewRecreated(firstOpen.value, selectedParkingAreaState.second != null)
                firstOpen.value = false
            },
            onMapboxLoadError = {},
            onMapboxMapLoaded = remember(mapMainViewModel) { MapboxMapReadyHandler(mapMainViewModel) },
        )
        if (evcToggleState.value) {
            EvcFilterToggleButton(
                enabled = FilterType.EVC in areaFilterState.value,
                onEvcFilterToggleClick = remember(mapMainViewModel, areaFilterState) {
                    FilterToggleAction(mapMainViewModel, areaFilterState)
                },
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }
}
