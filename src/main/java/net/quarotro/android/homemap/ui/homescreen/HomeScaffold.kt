/*
 * Builds the home map screen by gathering state from several view models, which Hilt supplies
 * unless passed in, plus remembered local UI state, and hands all of it to MapBottomSheetContent2
 * inside ComposeFlavorTheme. An address search result arriving in singleEvent is forwarded to a
 * DestinationRequester, and that requester's request flows also go to the sheet. Whenever
 * mapFeaturesState changes, the first country code, the first parking area id and the config are
 * rebuilt into a SearchState. SaveCenterPinData then copies that config into
 * lastKnownMapPositionMutator.
 */
package net.quarotro.android.homemap.ui.homescreen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks
import net.quarotro.android.map.main.viewmodel.MapMainViewModel
import net.quarotro.android.mapcommoncomponents.location.DestinationType
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import net.quarotro.android.npal.styling.BottomSheetPeekHeights
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.AddressSearchResult
import unnamed.ComposeFlavorTheme
import unnamed.DestinationRequester
import unnamed.CountryMapFeature
import unnamed.MapBottomSheetContent2
import unnamed.ParkingStatisticsViewModel
import unnamed.PositionOnMap
import unnamed.RecenterModeState
import unnamed.SearchRouteState
import unnamed.SearchState
import unnamed.SingleEvent
import unnamed.SoeHolder

/**
 * Because onMapVisibilityChange follows the defaulted modifier and comes before other defaulted
 * parameters, callers that skip modifier must pass it by name, and it cannot be a trailing lambda.
 */
@Composable
internal fun HomeScaffold(
    callbacks: HomeScaffoldCallbacks,
    getInitialMapPosition: () -> PositionOnMap?,
    singleEvent: SingleEvent<AddressSearchResult>?,
    recenterMode: RecenterModeState,
    compactView: Boolean,
    lastKnownMapPositionMutator: SoeHolder,
    modifier: Modifier = Modifier,
    onMapVisibilityChange: (Boolean) -> Unit,
    statisticsViewModel: ParkingStatisticsViewModel = hiltViewModel(),
    mapMainViewModel: MapMainViewModel = hiltViewModel(),
    bakedNpalViewModel: BakedNpalViewModel = hiltViewModel()
) {
    // These flows are collected only while the lifecycle is at least STARTED, so the values stop
    // updating in the background.
    val npalState = bakedNpalViewModel.state.collectAsStateWithLifecycle()

    val statistics = statisticsViewModel.anchors.collectAsStateWithLifecycle()

    val evcToggleState = mapMainViewModel.mapEvcToggleEnabled.collectAsStateWithLifecycle()

    val areaFilterState =
        mapMainViewModel.areaFilter.state.collectAsStateWithLifecycle()

    // Held with remember, not rememberSaveable, so it resets to Deactivated after a configuration
    // change.
    val searchState = remember { mutableStateOf<SearchRouteState>(SearchRouteState.Deactivated) }

    // Starts null, so every field of the SearchState below is null until a MapFeatures value is
    // set.
    val mapFeaturesState = remember { mutableStateOf<MapFeatures?>(null) }

    val showCustomSearch = remember { mutableStateOf(false) }
    val showVehicleSelectionDialog = remember { mutableStateOf(false) }
    val features by mapFeaturesState
    // Keyed on features, so a new SearchState is built only when the MapFeatures value changes. It
    // takes the countryCode of the first CountryMapFeature and the id of the first
    // ParkingAreaMapFeature. For example, null features give null for all three fields.
    val selectedParkingAreaState = remember(features) {
        SearchState(
            first = features?.asFeatureSequence(CountryMapFeature::class)?.firstOrNull()?.countryCode,
            second = features?.asFeatureSequence(ParkingAreaMapFeature::class)?.firstOrNull()?.id,
            third = features?.config
        )

    }

    // The MutableState itself goes to the sheet, not its value, so later changes are seen there.
    val bottomPadding = remember {
        mutableStateOf(0.dp)
    }

    val fraction = remember { mutableFloatStateOf(0f) }

    // Size of one physical pixel in dp at the current density, for example 0.4.dp at density 2.5.
    val onePixel = with(LocalDensity.current) { 1.toDp() }

    // Cancelled when HomeScaffold leaves the composition.
    val scope = rememberCoroutineScope()

    // Combined top and bottom insets of the system bars.
    val systemBarsHeight = WindowInsets.systemBars.asPaddingValues().calculateTopPadding() +
        WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()

    // One requester per composition; the block below and the sheet share it and its two flows.
    val destinationRequester = remember { DestinationRequester() }
    val destinationRequestFlow = destinationRequester.destinationRequests
    val unitRequests = destinationRequester.unitRequests

    // The block receives the AddressSearchResult carried by singleEvent and requests it as a
    // LOCATION destination.
    singleEvent.handleSingleEvent {
        destinationRequester.requestDestination(
            it,
            DestinationType.LOCATION
        )
    }

    // Whether an ongoing parking session exists.
    val ongoingParkingViewModel = hiltViewModel<OngoingParkingsContainerViewModel>()
    val ongoingParkingsListState = ongoingParkingViewModel.state.collectAsStateWithLifecycle()

    // Only a null state counts as no ongoing parking; the sheet receives both this flag and the
    // state itself.
    val ongoingParking = ongoingParkingsListState.value != null

    // List-mode peek height.
    val listModePeekHeightState =
        remember { mutableStateOf(BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL) }

    // Mirror the selected position into the last known map position.
    SaveCenterPinData(
        selectedParkingAreaState,
        lastKnownMapPositionMutator
    )

    // Arguments are positional, and several share a type, such as onePixel.value and
    // systemBarsHeight.value or showCustomSearch and showVehicleSelectionDialog, so a swapped pair
    // still compiles but feeds the wrong value.
    ComposeFlavorTheme {
        // The sheet's content is the compiled lambda MapBottomSheetContent2, run in the theme's
        // composition; its constructor takes the captured values in this order.
        MapBottomSheetContent2(
            onePixel.value,
            bakedNpalViewModel,
            systemBarsHeight.value,
            bottomPadding,
            fraction,
            modifier,
            selectedParkingAreaState,
            statisticsViewModel,
            scope,
            destinationRequester,
            callbacks,
            onMapVisibilityChange,
            npalState,
            listModePeekHeightState,
            statistics,
            ongoingParking,
            mapFeaturesState,
            showCustomSearch,
            showVehicleSelectionDialog,
            searchState,
            mapMainViewModel,
            areaFilterState,
            recenterMode,
            getInitialMapPosition,
            compactView,
            unitRequests,
            destinationRequestFlow,
            evcToggleState,
            lastKnownMapPositionMutator,
            ongoingParkingsListState,
        ).invoke(currentComposer, 0)
    }
}

@Composable
private fun SaveCenterPinData(
    selectedParkingAreaState: SearchState,
    lastKnownMapPositionMutator: SoeHolder
) {
    // Re-runs whenever selectedParkingAreaState changes.
    LaunchedEffect(selectedParkingAreaState) {
        // Copies third, the features config, which is null while no MapFeatures value has been
        // set.
        lastKnownMapPositionMutator.valueRange =
            selectedParkingAreaState.third
    }
}
