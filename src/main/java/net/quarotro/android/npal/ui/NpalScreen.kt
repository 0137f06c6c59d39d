/*
 * Chooses which of three panel pages to show from the UI state, and crossfades between them. The
 * page is held in local state that is computed once on first composition. A LaunchedEffect then
 * recomputes it whenever the dismissed flag or the parking list changes. The zoom-in and
 * nothing-found pages share one remembered height state. The list page instead receives the
 * parkings and callbacks directly and reports its height through onHeightChange.
 */
package net.quarotro.android.npal.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.quarotro.android.npal.styling.AnchorsNPAL
import unnamed.NpalParkingListItem
import unnamed.NpalUiState

@Suppress("LongParameterList")
@Composable
fun LocationPermissionsGrantedV2(
    uiState: NpalUiState,
    expanded: Boolean,
    showScanButton: Boolean,
    onHeaderClicked: () -> Unit,
    isMapVisible: Boolean,
    showLoading: Boolean,
    bottomSheetMaxHeight: Float,
    panelContentsDefaultHeight: Dp,
    npalPosition: AnchorsNPAL,
    openSearch: () -> Unit,
    openParkingArea: (NpalParkingListItem) -> Unit,
    openParkingAreaDetails: (NpalParkingListItem) -> Unit,
    showUncertainGpsWarning: () -> Unit,
    zoomInButtonClicked: () -> Unit,
    onHeightChange: (Dp) -> Unit,
    onNpalHeightInitialized: (Dp) -> Unit,
) {
    // This is remembered without keys, so on its own this first choice would never follow later
    // state changes. The effect below takes over after first composition.
    var pageType by remember {
        mutableStateOf(
            if (uiState.dismissed) PageType.ZOOM_IN
            else if (uiState.nearbyParkings.isEmpty()) PageType.NOTHING_FOUND
            else PageType.LIST
        )
    }

    // Only ZoomIn and NothingNearby receive this state; the list page does not.
    val panelContentsHeight = remember { mutableStateOf(0.dp) }

    // Update page type when data holder changes
    LaunchedEffect(uiState.dismissed, uiState.nearbyParkings) {
        // The dismissed flag takes priority over the list contents. Dismissed with 3 parkings
        // still gives ZOOM_IN, while not dismissed with an empty list gives NOTHING_FOUND.
        pageType = when {
            uiState.dismissed -> PageType.ZOOM_IN
            uiState.nearbyParkings.isEmpty() -> PageType.NOTHING_FOUND
            else -> PageType.LIST
        }
    }

    // Each change of pageType fades the old page out and the new one in over 150 ms.
    Crossfade(
        targetState = pageType,
        animationSpec = tween(150),
        label = "",
    ) {
        when (it) {
            PageType.ZOOM_IN -> ZoomIn(
                isPanelExpanded = expanded,
                updateNpalHeight = onHeightChange,
                onZoomInClicked = zoomInButtonClicked,
                onHeaderClicked = onHeaderClicked,
                onSearchClicked = openSearch,
                panelContentsHeight = panelContentsHeight,
                onNpalHeightInitialized = onNpalHeightInitialized,
            )
            PageType.NOTHING_FOUND -> NothingNearby(
                isPanelExpanded = expanded,
                updateNpalHeight = onHeightChange,
                showScanButton = showScanButton,
                onHeaderClicked = onHeaderClicked,
                onSearchClicked = openSearch,
                panelContentsHeight = panelContentsHeight,
                onNpalHeightInitialized = onNpalHeightInitialized,
            )
            // Rounded corners and scrolling are inverse: a collapsed panel gets rounded corners
            // without scrolling, and an expanded one scrolls without them. isMapVisible drives
            // both the background and the visibility flag.
            PageType.LIST -> NpalListV2(
                items = uiState.nearbyParkings,
                expanded = expanded,
                npalAnchorPosition = npalPosition,
                showBackground = isMapVisible,
                onHeaderClicked = onHeaderClicked,
                isVisible = isMapVisible,
                showScanButton = showScanButton,
                canHaveRoundedCorners = !expanded,
                isScrollingEnabled = expanded,
                showLoading = showLoading,
                bottomSheetMaxHeight = bottomSheetMaxHeight,
                uncertainInformation = showUncertainGpsWarning,
                onHeightChanged = onHeightChange,
                panelContentsDefaultHeight = panelContentsDefaultHeight,
                onParkingAreaClicked = openParkingArea,
                onParkingAreaInfoButtonClicked = openParkingAreaDetails,
            )
        }
    }
}
