/*
 * Feeds the map screen's inputs into a BakedNpalViewModel and draws the nearby parking bottom
 * sheet from the state that model exposes. Each input is pushed through an extension that wraps a
 * keyed LaunchedEffect, so the view model hears about a value on first composition and again only
 * when that value or the view model changes. The composable also copies permission, GPS and
 * feature-flag values into viewModel.state. It reports peek-height changes to the caller. It then
 * renders NpalBottomSheet, whose callbacks are wrapped so they carry the current center point,
 * sheet position or snapshot source.
 */
package net.quarotro.android.npal.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.location.LocationsPermission
import net.quarotro.android.npal.styling.AnchorsNPAL
import net.quarotro.android.npal.styling.BottomSheetPeekHeights
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel
import kotlinx.collections.immutable.toImmutableList
import unnamed.LocationPermissionContent
import unnamed.NearbyAreaListGpsDisclaimerTappedEvent
import unnamed.NpalBottomSheet
import unnamed.NpalParkingListItem
import unnamed.SnapshotSource
import unnamed.PositionOnMap
import unnamed.rememberGpsStatusProvider

@Composable
fun BakedNpalUi(
    isLoading: Boolean,
    isDrivingMode: Boolean,
    isNpalFlagEnabled: Boolean,
    onHeaderClicked: () -> Unit,
    showHeader: Boolean,
    isEnabled: Boolean,
    npalPaddingInsetDp: Float,
    npalPaddingInsetSheetDp: Float,
    npalPosition: AnchorsNPAL,
    centerPoint: PositionOnMap?,
    parkingAreasUnderCenter: List<NpalParkingListItem>,
    userActionStatisticsProvider: SnapshotSource,
    openSearch: () -> Unit,
    showParkingAreaParkingDetails: (NpalParkingListItem, PositionOnMap?, SnapshotSource) -> Unit,
    npalParkingAreaClicked: (NpalParkingListItem, PositionOnMap?, AnchorsNPAL) -> Unit,
    showUncertainGpsWarning: () -> Unit,
    onZoomIn: () -> Unit,
    onHeightChange: (Float) -> Unit,
    onNpalHeightInitialized: (Float) -> Unit,
    viewModel: BakedNpalViewModel,
    modifier: Modifier = Modifier,
    peekHeightChanged: ((BottomSheetPeekHeights) -> Unit)? = null,
) {
    // These calls run on every recomposition. The LaunchedEffect inside each one means the work
    // only repeats when its key changes.
    viewModel.publishCenterPoint(centerPoint)
    viewModel.publishLoadingState(isLoading)
    viewModel.publishDrivingModeState(isDrivingMode)
    viewModel.publishParkingAreasUnderCenter(parkingAreasUnderCenter)
    viewModel.trackBottomSheetState(npalPosition)

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Values
    // emitted while stopped are picked up when collection restarts.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val locationPermissionHandler = LocationPermissionContent.contentProvider.current
    val locationPermissionStatus by locationPermissionHandler.state.collectAsStateWithLifecycle()
    val isLocationServiceEnabled by rememberGpsStatusProvider().gpsEnabledFlow().collectAsStateWithLifecycle()

    // The lifecycle state is read here so it can key the effect below, which relaunches on every
    // lifecycle transition.
    val currentLifecycle by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsStateWithLifecycle()

    LaunchedEffect(currentLifecycle) {
        // Flags are read again on each return to RESUMED, so a flag changed while the screen was
        // in the background takes effect on resume. Every other state does nothing.
        if (currentLifecycle == Lifecycle.State.RESUMED) {
            val featureFlags = viewModel.featureFlags
            // copy replaces only the three flag fields. Fields written by the other effects are
            // kept.
            viewModel.state.update { currentState ->
                currentState.copy(
                    isHighlightEnabled = featureFlags.hasFlag(CoreFeatureFlags.NpalHighlightEnabled),
                    showItemDistance = featureFlags.hasFlag(CoreFeatureFlags.ShowNpalItemDistanceEnabled),
                    isNpalGPSUncertainLocationEnabled = featureFlags.hasFlag(CoreFeatureFlags.NpalGpsUncertainEnabled)
                )
            }
        }
    }

    // Restarts when either permission or GPS status changes, so both fields are always written
    // together before updatePeekHeight reads them.
    LaunchedEffect(locationPermissionStatus, isLocationServiceEnabled) {
        viewModel.state.update { currentState ->
            currentState.copy(
                locationPermissionsGranted = locationPermissionStatus == LocationsPermission.ALL_GRANTED,
                isLocationEnabled = isLocationServiceEnabled
            )
        }
        // Called after the update so the peek height is worked out from the new permission and location
        // values.
        viewModel.updatePeekHeight()
    }

    // The key is the peek-height value, so the callback fires once on first composition with the
    // initial value. After that it fires only when the value stops being equal to the last one. A
    // null peekHeightChanged makes every launch do nothing.
    val currentPeekHeights = uiState.bottomSheetPeekHeight
    LaunchedEffect(currentPeekHeights) {
        peekHeightChanged?.invoke(uiState.bottomSheetPeekHeight)
    }

    // The caller's modifier is applied to this Box. The sheet itself gets a plain Modifier.
    Box(modifier = modifier.fillMaxSize()) {
        // The arguments are positional, so their order must match NpalBottomSheet's parameter
        // list. The location flag is true only when both values hold: granted permission with GPS
        // off gives false.
        NpalBottomSheet(
            uiState,
            viewModel::setDismissed,
            onHeightChange,
            onNpalHeightInitialized,
            isNpalFlagEnabled,
            onHeaderClicked,
            npalPaddingInsetSheetDp,
            showHeader,
            isEnabled,
            npalPaddingInsetDp,
            npalPosition,
            Modifier,
            uiState.dismissed,
            uiState.locationPermissionsGranted && uiState.isLocationEnabled,
            { item -> npalParkingAreaClicked(item, centerPoint, npalPosition) },
            openSearch,
            { item -> showParkingAreaParkingDetails(item, centerPoint, userActionStatisticsProvider) },
            {
                // The disclaimer's tap is tracked with the map actions so far and the center point (no center point:
                // zoom and bearing 0.0, no coordinates) before the warning shows.
                val statistic = userActionStatisticsProvider.getSnapshot()
                // The snapshot counts are widened to Long. Latitude and longitude stay null
                // without a center point, while zoom and bearing fall back to 0.0.
                viewModel.tracker.track(
                    NearbyAreaListGpsDisclaimerTappedEvent(
                        statistic.numberOfParkingAreaClicked.toLong(), statistic.numberOfPanning.toLong(),
                        centerPoint?.zoom ?: 0.0, statistic.numberOfZooming.toLong(),
                        statistic.numberOfRecenterButtonClicked.toLong(), statistic.numberOfRotation.toLong(),
                        centerPoint?.latitude, centerPoint?.longitude, centerPoint?.bearing ?: 0.0,
                    )
                )
                // Runs only after the tracking call has returned.
                showUncertainGpsWarning()
            },
            onZoomIn
        )
    }
}

@Composable
fun BakedNpalViewModel.publishCenterPoint(centerPoint: PositionOnMap?) {
    // The view model is part of the key, so a replaced view model is sent the current value again.
    // A null center point is passed on as null.
    LaunchedEffect(this, centerPoint) { // Keys: viewModel and centerPoint
        onResult(centerPoint)
    }
}

@Composable
fun BakedNpalViewModel.publishDrivingModeState(isDrivingMode: Boolean) {
    LaunchedEffect(this, isDrivingMode) { // Keys: viewModel and isDrivingMode
        // The driving-mode flag reaches the view model through onEnabledChanged.
        onEnabledChanged(isDrivingMode)
    }
}

@Composable
fun BakedNpalViewModel.publishLoadingState(isLoading: Boolean) {
    LaunchedEffect(this, isLoading) { // Keys: viewModel and isLoading
        // Only showLoading is replaced.
        state.update { currentState ->
            currentState.copy(showLoading = isLoading)
        }
    }
}

@Composable
fun BakedNpalViewModel.publishParkingAreasUnderCenter(
    areas: List<NpalParkingListItem>
) {
    // The key is compared with equals, so a new list with equal items does not relaunch this
    // effect.
    LaunchedEffect(this, areas) { // Keys: viewModel and areas
        state.update { currentState ->
            currentState.copy(nearbyParkings = areas.toImmutableList())
        }
        // Updates the peek height after the list is stored.
        updatePeekHeight()
    }
}

@Composable
fun BakedNpalViewModel.trackBottomSheetState(
    bottomSheetPosition: AnchorsNPAL
) {
    // Remembered across recompositions and null at first. The first position is therefore stored
    // without being reported.
    val previousPosition = remember { mutableStateOf<AnchorsNPAL?>(null) }

    LaunchedEffect(bottomSheetPosition) {
        val lastPosition = previousPosition.value
        val currentPosition = bottomSheetPosition
        // Reports only a real move between two known positions. For example, A followed by B
        // reports A to B, and a later B with no change reports nothing.
        if (lastPosition != null && currentPosition != lastPosition) {
            onBottomSheetPositionChanged(fromPosition = lastPosition, toPosition = currentPosition)
        }
        // Stored after the comparison, so the next launch compares against this position.
        previousPosition.value = currentPosition
    }
}
