/*
 * Shows a search sheet as a modal bottom sheet and connects it to CombinedSearchViewModel. On each
 * composition it pushes the caller's search text and map position into the view model. When the
 * activation state changes, it sets screen visibility, records a SearchScreenOpenedEvent with
 * counts from the snapshot source if activated, and refreshes the recents flag. A local expanded
 * flag, copied from the sheet's settled value, gates both content visibility and back handling,
 * and cancel or result taps clear focus and call onCancel.
 */
package net.quarotro.android.search.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import net.quarotro.android.combinedsearch.compose.viewmodels.CombinedSearchViewModel
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.mapcommoncomponents.viewmodel.SearchRoutes
import unnamed.LocatedEvent
import unnamed.PositionOnMap
import unnamed.SearchResultItem
import unnamed.SearchRouteState
import unnamed.SearchScreenOpenedEvent
import unnamed.SnapshotSource

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchLocationsModalBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    activated: SearchRouteState,
    searchText: String?,
    positionOnMap: PositionOnMap?,
    userActionsStatisticProvider: SnapshotSource,
    onClicked: (LocatedEvent) -> Unit,
    modifier: Modifier = Modifier,
    onCancel: (() -> Unit)? = null,
    model: CombinedSearchViewModel = viewModel()
) {
    val focusManager = LocalFocusManager.current

    val isExpandedState = remember { mutableStateOf(false) }

    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Writes searchText to searchAreaNumber only when the text or the view model changes, not on
    // every recomposition.
    notifyCountryUnderCenterChanges(model, searchText)

    // Assigned on every recomposition, so the view model holds the latest position passed in,
    // including null.
    model.searchCoordinates.value = positionOnMap

    // Reruns only when activated or model changes, so the event uses the positionOnMap captured by
    // the composition that launched it.
    LaunchedEffect(activated, model) {
        val userActions = userActionsStatisticProvider.getSnapshot()
        val searchSheetState = activated
        model.searchScreenVisible.value = searchSheetState is SearchRouteState.Activated
        if (searchSheetState is SearchRouteState.Activated) {
            // With no else branch, this when must cover every SearchRoutes value, so adding a
            // route means mapping it here before the code compiles.
            val source =
                when (searchSheetState.from) {
                    SearchRoutes.MAP -> {
                        SearchScreenOpenedEvent.OpenedFrom.Map
                    }
                    SearchRoutes.NO_AREAS_FOUND -> {
                        SearchScreenOpenedEvent.OpenedFrom.NoAreasFound
                    }
                    SearchRoutes.TOO_MANY_ZONES -> {
                        SearchScreenOpenedEvent.OpenedFrom.SelectZoneBottomSheet
                    }
                }

            model.tracker.analyticsRecorder.track(
                SearchScreenOpenedEvent(
                    source = source,
                    parkingAreasTapped = userActions.numberOfParkingAreaClicked.toLong(),
                    mapPannings = userActions.numberOfPanning.toLong(),
                    mapZoomLevel = positionOnMap?.zoom ?: 0.0,
                    mapZooms = userActions.numberOfZooming.toLong(),
                    mapRecenterTaps = userActions.numberOfRecenterButtonClicked.toLong(),
                    mapRotations = userActions.numberOfRotation.toLong(),
                    pinLatitude = positionOnMap?.latitude ?: 0.0,
                    pinLongitude = positionOnMap?.longitude ?: 0.0,
                    bearing = positionOnMap?.bearing ?: 0.0
                )
            )
        }

        // Set on every run of the effect, whether or not the sheet was activated.
        model.recentsVisible = model.configBehavior.hasFlag(CoreFeatureFlags.RecentsOnSearchEnabled)
    }

    // currentValue changes only once the sheet settles, so during an expand animation
    // isExpandedState is still false.
    LaunchedEffect(sheetState.currentValue) {
        isExpandedState.value = (sheetState.currentValue == ModalBottomSheetValue.Expanded)
    }

    // Used both by the content's cancel action and by the back press.
    fun onSearchCancelled() {
        uiState.onSearchCanceled()
        focusManager.clearFocus(true)
        onCancel?.invoke()
    }

    fun onResultClicked(result: SearchResultItem) {
        focusManager.clearFocus(true)
        onCancel?.invoke()
        // Only parking area and place items are mapped; any other SearchResultItem throws
        // IllegalStateException after focus is cleared and onCancel has already run.
        val event =
            when (result) {
                is SearchResultItem.ParkingAreaItem -> LocatedEvent.TimedLocation(result.id, result.badge)
                is SearchResultItem.PlaceItem -> LocatedEvent.LocationHolder(result.location)
                else -> throw IllegalStateException("SearchResultUi signaled as clicked unexpected type")
            }
        onClicked(event)
    }

    ModalBottomSheetLayout(
        sheetContent = {
            SearchLocationsModalBottomSheetContent(
                sheetState = sheetState,
                contentState = uiState,
                activated = activated,
                onCancel = ::onSearchCancelled,
                onClear = model::retrySearch,
                onSectionToggled = model::onSectionToggled,
                onPlaceResult = model::onRecentDeleteClicked,
                onResultClicked = ::onResultClicked,
                modifier = modifier,
                visible = isExpandedState.value
            )
            BackHandler(enabled = isExpandedState.value, onBack = ::onSearchCancelled)
        },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        content = {}
    )
}

@Composable
fun notifyCountryUnderCenterChanges(viewModel: CombinedSearchViewModel, searchText: String?) {
    LaunchedEffect(viewModel, searchText) {
        viewModel.searchAreaNumber.value = searchText
    }
}
