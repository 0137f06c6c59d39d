package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.quarotro.android.npal.styling.AnchorsNPAL
import net.quarotro.android.npal.ui.LocationPermissionsGrantedV2

/**
 * The sheet's pages once location is available: the zoom-in page, the nothing-nearby page or the
 * list of parking areas near the map centre. Heights go out in dp as plain floats; a missing
 * callback does nothing.
 */
@Composable
internal fun NpalSheetContent(
    uiState: NpalUiState,
    isSheetLocked: Boolean,
    isFullyExpanded: Boolean,
    onHeaderClicked: () -> Unit,
    isPeekEnabled: Boolean,
    isExpandable: Boolean,
    initialHeight: Float,
    peekHeight: Float,
    npalPosition: AnchorsNPAL,
    onSwipe: (() -> Unit)?,
    onStateChange: ((NpalParkingListItem) -> Unit)?,
    onRecenter: ((NpalParkingListItem) -> Unit)?,
    onZoomOut: (() -> Unit)?,
    zoomIn: () -> Unit,
    onHeightChange: (Float) -> Unit,
    onNpalHeightInitialized: (Float) -> Unit
) {
    LocationPermissionsGrantedV2(
        uiState = uiState,
        expanded = isFullyExpanded,
        showScanButton = isPeekEnabled,
        onHeaderClicked = onHeaderClicked,
        isMapVisible = isExpandable,
        showLoading = uiState.showLoading,
        bottomSheetMaxHeight = peekHeight,
        panelContentsDefaultHeight = initialHeight.dp,
        npalPosition = npalPosition,
        openSearch = { onSwipe?.invoke() },
        openParkingArea = { onStateChange?.invoke(it) },
        openParkingAreaDetails = { onRecenter?.invoke(it) },
        showUncertainGpsWarning = { onZoomOut?.invoke() },
        zoomInButtonClicked = zoomIn,
        onHeightChange = { onHeightChange(it.value) },
        onNpalHeightInitialized = { onNpalHeightInitialized(it.value) },
    )
}
