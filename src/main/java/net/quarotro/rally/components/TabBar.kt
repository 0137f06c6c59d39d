/*
 * Draws a row of tabs tied to a PagerState, so that the pager's current page decides which tab is
 * selected. Clicking a tab plays a haptic tick, reports the index to the optional callback and
 * then animates the pager to that page. The default indicator and divider are replaced:
 * PagerTabTextStyle draws a bar that slides with the pager scroll, and SectionDivider sits under
 * the row.
 */
package net.quarotro.rally.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import unnamed.LocalColorPalette
import unnamed.SectionDivider

@Composable
fun RallyTabRow(
    tabTitles: ImmutableList<String>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onTabSelected: ((Int) -> Unit)? = null,
) {
    // This scope launches the page animation from the click handler, which cannot suspend.
    val coroutineScope = rememberCoroutineScope()
    val hapticFeedback = LocalHapticFeedback.current
    // SectionDivider is composed first and aligned to the bottom, so it lies under the transparent
    // TabRow.
    Box(contentAlignment = Alignment.BottomCenter) {
        SectionDivider()
        // On a click, the callback runs before the scroll is launched, and it also fires for the
        // tab that is already selected.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = modifier.defaultMinSize(minHeight = 48.dp),
            containerColor = Color.Transparent,
            contentColor = LocalColorPalette.current.tabView.primary,
            indicator = { PagerTabTextStyle(pagerState) },
            divider = {},
            tabs = {
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            onTabSelected?.invoke(index)
                            coroutineScope.launch { pagerState.animateScrollToPage(index) }
                        },
                        text = { Text(text = title) },
                    )
                }
            },
        )
    }
}

// Draws the selection indicator under the tab of the current page, following the pager scroll.
@Composable
private fun PagerTabTextStyle(pagerState: PagerState) {
    val indicatorColor = LocalColorPalette.current.tabIndicator
    Box(
        modifier =
            Modifier.fillMaxSize().drawBehind {
                // The width is split by the page count, so each page is given one tab slot.
                val tabWidth = size.width / pagerState.pageCount
                val indicatorHeight = 2.dp.toPx()
                // With a 360px row, 3 pages, currentPage 1 and an offset fraction of 0.5, tabWidth
                // is 120px and the bar's left edge is 180px, halfway between tabs 1 and 2.
                drawRect(
                    color = indicatorColor,
                    topLeft =
                        Offset(
                            tabWidth * (pagerState.currentPage + pagerState.currentPageOffsetFraction),
                            size.height - indicatorHeight,
                        ),
                    size = Size(tabWidth, indicatorHeight),
                )
            },
    )
}
