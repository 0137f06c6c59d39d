/*
 * Composable that links the home screen to the baked NPAL sheet. It keeps a remembered parking
 * list, has NpalConnectorUpdate refill it whenever the map features or map position change, and
 * passes that list to BakedNpalUi inside a SwipeHandle, along with the caller's flags, sizes and
 * callbacks. The effect is the only writer of the list state and the sheet content is the only
 * reader, so a rebuilt list recomposes the sheet.
 */
package net.quarotro.android.homemap.ui.homescreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import net.quarotro.android.npal.styling.AnchorsNPAL
import net.quarotro.android.npal.styling.BottomSheetPeekHeights
import net.quarotro.android.npal.ui.BakedNpalUi
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel
import unnamed.NpalParkingListItem
import unnamed.SnapshotSource
import unnamed.SwipeHandle
import unnamed.PositionOnMap

@Composable
fun NpalConnector(
    isExpanded: Boolean,
    isDraggable: Boolean,
    isHandleVisible: Boolean,
    isHeaderVisible: Boolean,
    minHeight: Float,
    maxHeight: Float,
    statisticProvider: SnapshotSource,
    npalPosition: AnchorsNPAL,
    features: MapFeatures?,
    positionOnMap: PositionOnMap?,
    onZoom: () -> Unit,
    onOpenSearch: () -> Unit,
    onShowUncertainGpsDialog: () -> Unit,
    onHandleClick: () -> Unit,
    onHeaderClicked: () -> Unit,
    onShowParkingDetailsDialog: (Any?, Any?, Any?) -> Unit,
    npalParkingAreaClicked: (Any?, Any?, Any?) -> Unit,
    isUncertainGps: Boolean,
    isNpalVisible: Boolean,
    bakedNpalViewModel: BakedNpalViewModel,
    onMinHeightChanged: (Float) -> Unit,
    onNpalHeightInitialized: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    onSheetSettled: ((newValue: BottomSheetPeekHeights) -> Unit)? = null,
) {
    // Remembered across recompositions, so the list stays until the effect replaces it. It starts
    // empty, so the sheet shows no parking areas before the first update with a non-null position.
    val parkingAreas = remember { mutableStateOf<List<NpalParkingListItem>>(emptyList()) }

    // Rebuilds the parking list whenever the map features or the map position change
    LaunchedEffect(features, positionOnMap) {
        // Keyed on features and positionOnMap: a change in either rebuilds the list with the
        // current position.
        NpalConnectorUpdate(positionOnMap, features, parkingAreas)(this)
    }

    // Starts false and is only read here, as handlerEnabled for SwipeHandle.
    val sheetCollapsed = remember { androidx.compose.runtime.mutableStateOf(false) }

    // isHandleVisible decides whether the handle area is drawn. onSheetSettled goes to BakedNpalUi
    // as peekHeightChanged and stays null unless the caller passes one.
    SwipeHandle(
        onHandleClick = onHandleClick,
        handlerEnabled = sheetCollapsed.value,
        content = {
            BakedNpalUi(
                isUncertainGps,
                isNpalVisible,
                isHeaderVisible,
                onHeaderClicked,
                isExpanded,
                isDraggable,
                minHeight,
                maxHeight,
                npalPosition,
                positionOnMap,
                parkingAreas.value,
                statisticProvider,
                onOpenSearch,
                onShowParkingDetailsDialog,
                npalParkingAreaClicked,
                onShowUncertainGpsDialog,
                onZoom,
                onMinHeightChanged,
                onNpalHeightInitialized,
                bakedNpalViewModel,
                peekHeightChanged = onSheetSettled,
            )
        },
        withHandleArea = isHandleVisible
    )
}
