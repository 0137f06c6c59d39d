package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.android.discovery.mappreferences.declaration.FilterType
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks
import net.quarotro.android.map.main.viewmodel.MapMainViewModel
import net.quarotro.android.map.ui.MapBoxUi
import net.quarotro.android.mapcommoncomponents.viewmodel.SearchRoutes
import net.quarotro.android.utils.singleevent.handleSingleEvent

/**
 * The map layer of the home sheet (MapSheetContent, the content MapBottomSheetContent2 hands to
 * BottomSheetScaffold): the Mapbox map, which hands its map to MapMainViewModel once loaded, and
 * over it the home's header (SearchHeader): the search button opens the search sheet (the search
 * route MapBottomSheetContent2 hands SearchLocationsV2Connector), the menu button runs the home's
 * menu action (its tap event and the drawer) with the map's statistics and the position under the
 * centre, and the EVC filter toggle shows in the header's row while the toggle is enabled, with the find button (FindButton)
 * at the row's end while the centre is over an area where it shows. The
 * header's measured height goes to the scaffold's header height. A destination request (a search
 * result's location) moves the map's centre there and lets the requester go on at once, as the US
 * map's processMoveToPositionRequest completes its requests.
 */
@Composable
internal fun HomeMapSheet(
    mapMainViewModel: MapMainViewModel,
    getInitialMapPosition: () -> PositionOnMap,
    areaFilterState: State<Set<FilterType>>,
    evcToggleState: State<Boolean>,
    selectedParkingAreaState: SearchState,
    searchRoute: MutableState<SearchRouteState>,
    headerHeight: MutableState<Dp>,
    callbacks: HomeScaffoldCallbacks,
    statisticProvider: SnapshotSource,
    scope: CoroutineScope,
    destinationRequests: State<SingleEvent<MoveToPositionRequest>?>,
    ongoingParkingsListState: State<OngoingParkingContainerState?>,
) {
    destinationRequests.value.handleSingleEvent { request ->
        mapMainViewModel.moveToPosition(request.position)
        request.onComplete()
    }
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
        SearchHeader(
            filterA = false,
            filterB = false,
            filterC = evcToggleState.value,
            filterD = FilterType.EVC in areaFilterState.value,
            onClick = {},
            onSearchClick = remember(searchRoute) { { searchRoute.value = SearchRouteState.Activated(SearchRoutes.MAP) } },
            onMenuClick = {
                scope.launch { callbacks.onStatisticsChanged(statisticProvider.getSnapshot(), selectedParkingAreaState.third) }
            },
            // The find button (the row's end slot, FindButton) shows while the centre is over an area where it shows;
            // its tap (tracked as FindButtonTappedEvent) opens the find map at the position of the features under the
            // centre (HomeScaffoldCallbacks' parkingState: the screen's startFind).
            onFilterDClick = if (mapMainViewModel.findButtonStates.buttonStates.collectAsState().value) {
                {
                    mapMainViewModel.tracking.tracker.track(FindButtonTappedEvent())
                    mapMainViewModel.featuresUnderCenter.features().value?.config?.let { callbacks.parkingState(it, false) }
                }
            } else null,
            onEvcFilterClick = remember(mapMainViewModel, areaFilterState) {
                FilterToggleAction(mapMainViewModel, areaFilterState)
            },
            onHeightChanged = { headerHeight.value = it as Dp },
            modifier = Modifier.fillMaxWidth().align(Alignment.TopStart),
            content = null,
        )
        // The ongoing parkings' cards under the header (the container's top padding is the
        // header's height); a card's tap opens its parking's ongoing page through the callbacks.
        ChargingStateAnimation(
            hasEvc = true,
            emojiSizeMultiplier = headerHeight.value.value,
            ongoingParkingUiState = ongoingParkingsListState.value,
            callbacks = callbacks,
            onChargingStateChanged = remember { ChargingStatusNoOpFunction() },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
