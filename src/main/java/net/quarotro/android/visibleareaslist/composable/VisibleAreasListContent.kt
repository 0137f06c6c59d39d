/*
 * Shows the list of visible areas inside the sheet: a title with the area count, then, when the
 * state allows it, a list of areas and a divider. The list keeps its own scroll state. It scrolls
 * only while the sheet is expanded, and it is sent back to its first item at any other anchor.
 * That way a collapsed or medium sheet always shows the top of the list.
 */
package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.AppDimensions
import unnamed.DividerHost
import unnamed.FlingLazyList
import unnamed.ItemsLazyColumnContent
import unnamed.USMapContentSheetState
import unnamed.VisibleAreasTitle
import unnamed.applyListStyle
import unnamed.stringRes

/**
 * Scroll-reset effect shared with the public overload; it takes that overload's list state so both
 * act on the same list.
 */
@Composable
internal fun VisibleAreasListContent(usMapContentSheetState: USMapContentSheetState, lazyListState: LazyListState) {
  // The list goes back to its first item whenever the sheet is not fully expanded.
  LaunchedEffect(usMapContentSheetState.position) {
    if (usMapContentSheetState.position != USMapContentSheetAnchors.EXPANDED) {
      lazyListState.scrollToItem(0)
    }
  }
}

@Composable
fun VisibleAreasListContent(
    visibleAreaListState: USMapContentSheetState,
    onSelectZoneClick: (areaId: Long) -> Unit,
    onInfoClick: (areaId: Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered here so the reset effect and the list scroll the same state.
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Read once per composition; it decides whether the user may scroll the list.
    val contentSheetAnchor = visibleAreaListState.position

    // The expanded padding comes in pixels and is turned into Dp for the divider's extra height.
    val expandedTopPadding = with(density) {
        visibleAreaListState.expandedTopPadding.toDp()
    }

    // Keyed on the sheet anchor inside (VisibleAreasListContentEffect, declared nowhere, is the effect below), so it
    // is cancelled and rerun each time the sheet moves to another anchor, not on every recomposition.
    VisibleAreasListContent(visibleAreaListState, listState)

    Column(
        modifier = modifier
            .padding(horizontal = AppDimensions.spacing.regular)
    ) {
        VisibleAreasTitle(
            visibleAreas = visibleAreaListState.visibleAreas.size,
            modifier = Modifier.fillMaxWidth(),
            text = stringRes(visibleAreaListState.titleText)
        )
        // When this flag is false, only the title shows and no list or divider is composed.
        if (visibleAreaListState.shouldShowVisibleAreasList) {
            Spacer(Modifier.height(AppDimensions.spacing.regular))
            // Scrolling is allowed only at EXPANDED; at the other anchors the list is also held at
            // its first item by the effect above.
            FlingLazyList(
                lazyListState = listState,
                userScrollEnabled = contentSheetAnchor == USMapContentSheetAnchors.EXPANDED,
                content = remember(
                    key1 = visibleAreaListState,
                    key2 = onSelectZoneClick,
                    key3 = onInfoClick
                ) {
                    ItemsLazyColumnContent(
                        visibleAreaListState,
                        onSelectZoneClick,
                        onInfoClick
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .applyListStyle()
            )
            // The divider's extra height matches the expanded top padding.
            DividerHost(modifier = Modifier, additionalHeight = expandedTopPadding)
        }
    }
}
