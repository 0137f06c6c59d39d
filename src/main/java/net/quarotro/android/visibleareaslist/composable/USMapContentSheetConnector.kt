package net.quarotro.android.visibleareaslist.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import net.quarotro.android.utils.singleevent.handleSingleEvent
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import unnamed.CameraEvent
import unnamed.CameraMovementState
import unnamed.MapEventSink
import unnamed.PositionOnMap
import unnamed.SingleEvent
import unnamed.SnapshotSource

// Written from its compiled pieces: the restart lambda unnamed/UsMapContentSheetContent.java gives the signature (the
// two lists, the count, three paddings, two single events, the position on the map, the handler, the statistics, the
// modifier and the view model), and the compiled lambdas its body (VisibleAreasUpdater, SuperZonesUpdater,
// PositionOnMapUpdater, PaddingsUpdater, CameraEventCollapser, DestinationCameraCollapser, UsMapContentSheetSeenTracker,
// ListSheetCollapser, SheetAnchorForwarder, SheetSwipeTracker, the sheet content USMapContentSheetContent). The first
// commit's body of another version stands in src/outside as USMapContentSheetConnector.2.kt.
/**
 * This composable is a "connector" that receives all the external objects/callbacks, and if
 * relevant to ViewModel - send it there. Then the ViewModel mediates these interactions and
 * generates the state that will be handled by the composable directly.
 */
@Composable
fun USMapContentSheetConnector(
    /** The parking areas on the map, which the list shows. */
    parkingAreas: ImmutableList<ParkingAreaMapFeature>?,
    /** The super zones on the map: while there are any, the sheet asks to zoom in on one area. */
    superZones: ImmutableList<SuperZoneMapFeature>?,
    /** The number of areas on the map, tracked with a row's tap. */
    areaCount: Int,
    /** Kept free at the bottom (PaddingsUpdater's desiredHeight). */
    bottomPadding: Float,
    /** The height the sheet moves in (PaddingsUpdater's desiredWidth): collapsed at 88% of it, medium at 65%. */
    containerHeight: Float,
    /** The top padding of the expanded sheet. */
    expandedTopPadding: Float,
    /** A camera event (not a zoom) collapses the sheet. */
    cameraEvent: SingleEvent<*>?,
    /** A camera move to the device or to an address sets the sheet at the medium position. */
    cameraMovement: SingleEvent<*>?,
    /** The camera's position: its zoom decides the zoom-in message. */
    positionOnMap: PositionOnMap?,
    usMapContentSheetCallbacks: MapEventSink,
    userActionsStatisticProvider: SnapshotSource,
    modifier: Modifier,
    usMapContentSheetViewModel: USMapContentSheetViewModel,
) {
    // Held as the MutableState the compiled pieces take (ListSheetCollapser, UsMapContentSheetSeenTracker, the sheet
    // content); the view model's state is collected into it while the screen is at least started.
    val state = remember(usMapContentSheetViewModel) { mutableStateOf(usMapContentSheetViewModel.uiStateFlow.value) }
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(usMapContentSheetViewModel, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            usMapContentSheetViewModel.uiStateFlow.collect { state.value = it }
        }
    }
    val context = LocalContext.current

    LaunchedEffect(parkingAreas) { VisibleAreasUpdater(usMapContentSheetViewModel)(parkingAreas) }
    LaunchedEffect(superZones) { SuperZonesUpdater(usMapContentSheetViewModel)(superZones) }
    LaunchedEffect(positionOnMap) { PositionOnMapUpdater(usMapContentSheetViewModel)(positionOnMap) }
    LaunchedEffect(bottomPadding, containerHeight, expandedTopPadding) {
        PaddingsUpdater(usMapContentSheetViewModel, bottomPadding, containerHeight, expandedTopPadding)()
    }
    cameraEvent.handleSingleEvent { CameraEventCollapser(usMapContentSheetViewModel)(it as CameraEvent) }
    cameraMovement.handleSingleEvent { DestinationCameraCollapser(usMapContentSheetViewModel)(it as CameraMovementState) }
    LaunchedEffect(state.value.contentType, state.value.paddingsInitialized) {
        UsMapContentSheetSeenTracker(parkingAreas, usMapContentSheetViewModel, state)()
    }
    LaunchedEffect(state.value.contentType, state.value.shouldShowVisibleAreasList) {
        ListSheetCollapser(usMapContentSheetViewModel, state)()
    }

    // Nothing is drawn until the paddings are initialized, because the sheet builds its anchors
    // from these paddings when first composed.
    if (state.value.paddingsInitialized) {
        val sheetContent = remember(usMapContentSheetViewModel, parkingAreas, areaCount, userActionsStatisticProvider, usMapContentSheetCallbacks, context) {
            @Suppress("UNCHECKED_CAST")
            USMapContentSheetContent(
                usMapContentSheetViewModel, parkingAreas, areaCount, userActionsStatisticProvider,
                usMapContentSheetCallbacks, context, state,
            ) as @Composable () -> Unit
        }
        USMapContentSheet(
            usMapContentSheetState = state.value,
            onBottomSheetPositionUpdate = remember(usMapContentSheetViewModel) { SheetAnchorForwarder(usMapContentSheetViewModel)::invoke },
            onBottomSheetSwipe = remember(usMapContentSheetViewModel) { SheetSwipeTracker(usMapContentSheetViewModel)::invoke },
            sheetContent = sheetContent,
            modifier = modifier,
        )
    }
}
