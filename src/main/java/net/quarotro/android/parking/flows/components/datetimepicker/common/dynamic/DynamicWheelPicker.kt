package net.quarotro.android.parking.flows.components.datetimepicker.common.dynamic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.parking.flows.components.datetimepicker.common.base.detectSelectedItem
import unnamed.rememberSerialJobContainer

/**
 * Scrolls without the index check or flag handling of the base picker's scrollTo.
 */
suspend fun scrollToIndex(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}

// (The wheel over a caller's list state, in source form. Its compiled form is
// unnamed.WheelPickerContent.WheelPicker (in src/outside); its restart lambda is unnamed.SectionContent, a row's tap
// WheelPickerSnapAction (haptic, then this file's scrollToIndex relaunched in the serial job container) and a row
// DynamicTimePickerItemContent. The rows' own content lambda (WheelPickerItemsContent) is declared nowhere: the rows
// stand as the base picker's (WheelPickerBoxContent) do, itemSize high, centred by the box's height.)
/**
 * A wheel of items.size rows on [lazyListState]: the row that settles on the centre line is handed
 * to [onScrollFinished] by its index, with a haptic tick; tapping a row scrolls it to the centre.
 */
@Composable
fun DynamicWheelPicker(
    itemSize: Dp,
    items: ImmutableList<Any>,
    modifier: Modifier = Modifier,
    onScrollFinished: (Int) -> Unit,
    lazyListState: LazyListState = rememberLazyListState(0, 0),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    testTag: String = "wheelPicker",
    content: @Composable (index: Int) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val jobContainer = rememberSerialJobContainer()
    val hapticFeedback = LocalHapticFeedback.current

    // Rebuilt when the haptics or the callback change, so a stale callback is never invoked.
    val onItemSelected = remember(hapticFeedback, onScrollFinished) {
        { index: Int ->
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onScrollFinished(index)
        }
    }

    // The compiled form passes snapping off and keeps the haptic in its own handler above.
    lazyListState.detectSelectedItem(
        itemHeight = itemSize,
        snapEnabled = false,
        onItemSelected = onItemSelected,
        onOffsetItemsUpdate = {},
    )

    BoxWithConstraints(modifier = modifier) {
        val density = LocalDensity.current
        // Vertical padding that puts the selected item in the middle of the wheel
        val paddingValues = PaddingValues(
            vertical = with(density) {
                ((constraints.maxHeight - itemSize.roundToPx()) / 2).toDp()
            }
        )
        LazyColumn(
            modifier = Modifier.testTag(testTag),
            state = lazyListState,
            contentPadding = paddingValues,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState),
        ) {
            items(count = items.size) { index ->
                Box(
                    modifier = Modifier
                        .height(itemSize)
                        .clickable {
                            // The tick plays before the scroll starts; a newer tap replaces a
                            // running scroll, so the last tapped row wins.
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            jobContainer.relaunchIn(coroutineScope) {
                                scrollToIndex(lazyListState, index)
                            }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    content(index)
                }
            }
        }
    }
}
