/*
 * Holds the UI state for the parking-area bottom sheet and works out its peek height from
 * location, highlight and map zoom. The state starts from three feature flags, read once at
 * construction. Init then sets the list peek height and subscribes to the map center flow, turning
 * each zoom change into a zoomedOut flag and a fresh peek height. Sheet moves are reported to the
 * tracker with the page that the current state implies. Calls to the two delegated interfaces pass
 * straight to the injected publishers.
 */
package net.quarotro.android.npal.viewmodels

import android.app.Application
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.extensions.launchOnce
import net.quarotro.android.npal.styling.AnchorsNPAL
import net.quarotro.android.npal.styling.BottomSheetPeekHeights
import unnamed.MapSheetSwipedEvent
import unnamed.AnalyticsTracker
import unnamed.ApplicationViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.KeyValueStore
import unnamed.NpalUiState
import unnamed.OnEnabledChangedListener
import unnamed.ResultCallback6
import unnamed.StateFlowProvider3
import unnamed.PositionOnMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every member of ResultCallback6 is forwarded to centerPointPublisher, and every member of
 * OnEnabledChangedListener to drivingModeStatesPublisher, so callers can use the view model in
 * their place.
 */
class BakedNpalViewModel(
    app: Application,
    val tracker: AnalyticsTracker,
    private val centerPointUpdates: StateFlowProvider3,
    private val centerPointPublisher: ResultCallback6,
    private val drivingModeStatesPublisher: OnEnabledChangedListener,
    private val sharedScope: CoroutineScope,
    private val configBehavior: KeyValueStore
) : ApplicationViewModel(app),
    ResultCallback6 by centerPointPublisher,
    OnEnabledChangedListener by drivingModeStatesPublisher {

    private val mutableState = MutableStateFlow(
        NpalUiState(
            showLoading = configBehavior.hasFlag(CoreFeatureFlags.NpalHighlightEnabled),
            showItemDistance = configBehavior.hasFlag(CoreFeatureFlags.ShowNpalItemDistanceEnabled),
            isNpalGPSUncertainLocationEnabled = configBehavior.hasFlag(CoreFeatureFlags.NpalGpsUncertainEnabled)
        )
    )

    /**
     * This is the same flow object as mutableState, and init and the methods below read and update
     * it through either name.
     */
    val state = mutableState

    /** The feature flags, read again by the sheet when the screen resumes. */
    val featureFlags: KeyValueStore get() = configBehavior

    /** The user dismissed the location prompt: the sheet shows its pages without location. */
    fun setDismissed() = mutableState.update { it.copy(dismissed = true) }

    /**
     * Tracks a move of the sheet between two anchors, with the page it shows and the number of
     * parking areas listed.
     */
    fun onBottomSheetPositionChanged(fromPosition: AnchorsNPAL, toPosition: AnchorsNPAL) {
        val current = state.value
        // The checks run in order, so dismissed wins. A dismissed sheet reports ZoomIn even
        // without location, and location that is on but not permitted reports LocationPermissions
        // even when areas are listed.
        val contentType = when {
            current.dismissed -> MapSheetSwipedEvent.ContentType2.ZoomIn
            !(current.locationPermissionsGranted && current.isLocationEnabled) ->
                MapSheetSwipedEvent.ContentType2.LocationPermissions
            current.nearbyParkings.isEmpty() -> MapSheetSwipedEvent.ContentType2.NoAreasFound
            else -> MapSheetSwipedEvent.ContentType2.VisibleAreaList
        }
        tracker.track(
            MapSheetSwipedEvent(
                contentType = contentType,
                listItemCount = current.nearbyParkings.size.toLong(),
                fromPosition = when (fromPosition) {
                    AnchorsNPAL.COLLAPSED -> MapSheetSwipedEvent.FromPosition.Bottom
                    AnchorsNPAL.MEDIUM -> MapSheetSwipedEvent.FromPosition.Middle
                    AnchorsNPAL.EXPANDED -> MapSheetSwipedEvent.FromPosition.Top
                },
                toPosition = when (toPosition) {
                    AnchorsNPAL.COLLAPSED -> MapSheetSwipedEvent.ToPosition.Bottom
                    AnchorsNPAL.MEDIUM -> MapSheetSwipedEvent.ToPosition.Middle
                    AnchorsNPAL.EXPANDED -> MapSheetSwipedEvent.ToPosition.Top
                },
            )
        )
    }

    private fun setBottomSheetPeekHeight(value: BottomSheetPeekHeights) = mutableState.update {
        it.copy(bottomSheetPeekHeight = value)
    }

    init {
        viewModelScope.launchOnce {
            setBottomSheetPeekHeight(BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL)
        }
        // Sets the list peek height synchronously, so state holds it as soon as construction ends,
        // whenever the launched block runs.
        state.update {
            it.copy(bottomSheetPeekHeight = BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL)
        }
        // Below zoom level 14 the map counts as zoomed out
        centerPointUpdates.getStateFlow().filterNotNull().map {
            (it as PositionOnMap).zoom < 14
        }.distinctUntilChanged().onEach { isZoomedOut ->
            mutableState.update {
                it.copy(zoomedOut = isZoomedOut)
            }
            // Runs only when zoomedOut flips, because of distinctUntilChanged. For example, zoom
            // 13 to 12 changes nothing, while 13 to 14 sets zoomedOut to false and recomputes the
            // height.
            updatePeekHeight()
        }.launchIn(viewModelScope)
    }

    /**
     * Picks the list height only when the map is not zoomed out and either location is both
     * enabled and permitted or highlighting is on. For example, highlight on, location off and
     * zoomedOut false give the list height, while zoomedOut true always gives MESSAGE_PEEK_HEIGHT.
     */
    fun updatePeekHeight() {
        val peekHeight = if (((state.value.isLocationEnabled &&
                    state.value.locationPermissionsGranted) ||
                state.value.isHighlightEnabled) &&
            !state.value.zoomedOut
        ) {
            BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL
        } else {
            BottomSheetPeekHeights.MESSAGE_PEEK_HEIGHT
        }

        setBottomSheetPeekHeight(peekHeight)
    }
}
