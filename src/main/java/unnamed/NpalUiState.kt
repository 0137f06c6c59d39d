/*
 * Holds one snapshot of the nearby parking screen as an immutable data class, so each change is
 * made by copying it with new values instead of mutating fields.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.android.npal.styling.BottomSheetPeekHeights

data class NpalUiState(
    val showLoading: Boolean = false,
    val locationPermissionsGranted: Boolean = false,
    val isHighlightEnabled: Boolean = true,
    val showItemDistance: Boolean = false,
    val isNpalGPSUncertainLocationEnabled: Boolean = false,
    val isLocationEnabled: Boolean = false,
    val zoomedOut: Boolean = true,
    val dismissed: Boolean = false,
    val bottomSheetPeekHeight: BottomSheetPeekHeights = BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT,
    val isNpalHeightInitialized: Boolean = false,
    val npalMidPositionOffsetInPx: Float = 0f,
    val npalCollapsedPositionOffsetInPx: Float = 0f,
    val nearbyParkings: ImmutableList<NpalParkingListItem> = persistentListOf(),
)
