/*
 * Renders the nearby-parking panel as a fixed header above a lazily filled list, and reports their
 * combined height to the caller. The header writes its measured height into buttonHeight.
 * totalListHeight is passed to PopulateNPAlList as a MutableState object rather than as a plain
 * value. A keyed LaunchedEffect adds the two heights and calls onHeightChanged. Separate effects
 * scroll the list back to the top whenever the anchor position changes, and keep the top-spacing
 * state in step with canHaveRoundedCorners.
 */
package net.quarotro.android.npal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Collections
import net.quarotro.android.npal.styling.AnchorsNPAL
import unnamed.NpalParkingListItem
import unnamed.NpalListHeader
import unnamed.defaultTopSpacing
import unnamed.npalListStyle
import unnamed.roundedCornersTopSpacing

@Suppress("LongParameterList", "LongMethod")
@Composable
fun NpalListV2(
    items: List<NpalParkingListItem>,
    expanded: Boolean,
    npalAnchorPosition: AnchorsNPAL,
    showBackground: Boolean,
    onHeaderClicked: () -> Unit,
    isVisible: Boolean,
    showScanButton: Boolean,
    canHaveRoundedCorners: Boolean,
    isScrollingEnabled: Boolean,
    showLoading: Boolean,
    bottomSheetMaxHeight: Float,
    uncertainInformation: () -> Unit,
    onHeightChanged: (Dp) -> Unit,
    panelContentsDefaultHeight: Dp,
    onParkingAreaClicked: ((NpalParkingListItem) -> Unit)?,
    onParkingAreaInfoButtonClicked: ((NpalParkingListItem) -> Unit)?,
) {
    val listState = rememberLazyListState()
    // Placeholder entries appended after the real items
    val listItems = remember { Collections.nCopies<Any?>(20, null) }
    // These are the rows handed to PopulateNPAlList: the real items, then a Unit marker only when
    // expanded, then the 20 nulls. With 3 items, expanded gives 24 entries (3 + 1 + 20) and
    // collapsed gives 23. The plain items list is also passed separately.
    val updatedList = if (expanded) items + Unit + listItems else items + listItems

    // This is set by the header's height callback and stays at zero until the header reports.
    val buttonHeight = remember { mutableStateOf(0.dp) }
    // The initial value is chosen only once, at first composition. The effect below refreshes it
    // when canHaveRoundedCorners changes later.
    val buttonHeightDefault =
        remember { mutableStateOf(if (canHaveRoundedCorners) roundedCornersTopSpacing else defaultTopSpacing) }
    val totalListHeight = remember { mutableStateOf(0.dp) }

    // Whenever anchors change, regardless of whether the list is scrollable to begin with,
    // scroll to top
    LaunchedEffect(npalAnchorPosition) {
        listState.scrollToItem(0)
    }

    LaunchedEffect(canHaveRoundedCorners) {
        buttonHeightDefault.value = if (canHaveRoundedCorners) roundedCornersTopSpacing else defaultTopSpacing
    }

    // Whenever the heights change, report the new height
    LaunchedEffect(
        buttonHeight.value,
        totalListHeight.value,
        panelContentsDefaultHeight,
        buttonHeightDefault.value,
    ) {
        // Nothing is reported while the list is empty. buttonHeightDefault only re-triggers this
        // effect and is not part of the sum. For example, a 56.dp header plus a 300.dp list
        // reports 356.dp.
        if (items.isNotEmpty()) {
            onHeightChanged(buttonHeight.value + totalListHeight.value)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .npalListStyle(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NpalListHeader(
            showScanButton,
            showBackground,
            onHeaderClicked,
            { uncertainInformation() },
            { buttonHeight.value = it },
            Modifier.fillMaxWidth(),
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .npalListStyle(),
            state = listState,
            userScrollEnabled = isScrollingEnabled,
        ) {
            PopulateNPAlList(
                this,
                updatedList,
                items,
                isVisible,
                showLoading,
                onParkingAreaInfoButtonClicked,
                onParkingAreaClicked,
                totalListHeight,
                bottomSheetMaxHeight,
            )
        }
    }
}
