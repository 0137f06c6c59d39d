/*
 * Shows NpalSheetContent inside a full-width LocationPermissionSheet whose visibility follows
 * isOpen and whose dismissal calls onDismiss. Nearly every parameter is forwarded unchanged to the
 * content.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.npal.styling.AnchorsNPAL

/**
 * onHeightChange is fed from two places: the sheet's own height reports, converted with toFloat,
 * and the content's reports passed through directly, so both layers may call it.
 */
@Composable
internal fun NpalBottomSheet(
    uiState: NpalUiState,
    onDismiss: () -> Unit,
    onHeightChange: (Float) -> Unit,
    onNpalHeightInitialized: (Float) -> Unit,
    isFullyExpanded: Boolean,
    onHeaderClicked: () -> Unit,
    peekHeight: Float,
    isPeekEnabled: Boolean,
    isExpandable: Boolean,
    initialHeight: Float,
    npalPosition: AnchorsNPAL,
    modifier: Modifier = Modifier,
    isOpen: Boolean,
    isSheetLocked: Boolean,
    onStateChange: ((NpalParkingListItem) -> Unit)?,
    onSwipe: (() -> Unit)?,
    onRecenter: ((NpalParkingListItem) -> Unit)?,
    onZoomOut: (() -> Unit)?,
    zoomIn: () -> Unit
) {
    // Callbacks such as onSwipe, onStateChange, onRecenter and onZoomOut may be null and are
    // handed on as they are; only zoomIn is required.
    LocationPermissionSheet(
        visible = isOpen,
        onDismiss = onDismiss,
        onHeightChange = { onHeightChange(it.toFloat()) },
        modifier = Modifier.fillMaxWidth(),
        content = {
            NpalSheetContent(
                uiState = uiState,
                isSheetLocked = isSheetLocked,
                isFullyExpanded = isFullyExpanded,
                onHeaderClicked = onHeaderClicked,
                isPeekEnabled = isPeekEnabled,
                isExpandable = isExpandable,
                initialHeight = initialHeight,
                peekHeight = peekHeight,
                npalPosition = npalPosition,
                onSwipe = onSwipe,
                onStateChange = onStateChange,
                onRecenter = onRecenter,
                onZoomOut = onZoomOut,
                zoomIn = zoomIn,
                onHeightChange = onHeightChange,
                onNpalHeightInitialized = onNpalHeightInitialized
            )
        }
    )
}
