/*
 * Draws a vertical wheel of fixed-height rows in a LazyColumn whose padding centres one row and
 * whose flings snap to rows. The picked index flows from layout through detectSelectedItem into
 * settledIndex and onValueChange. Index requests from pickerState pass through a one-slot shared
 * flow into scrollTo, and taps on a row also call scrollTo. While such a scroll runs, isSelected
 * is false, which turns off the haptic pulse in detectSelectedItem.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.ScrollAvailability
import unnamed.SingleEvent
import unnamed.rememberSerialJobContainer

/**
 * invoke reads the max height from the given BoxWithConstraintsScope to work out the centring
 * padding.
 */
class WheelPickerBoxContent(
    private val initialIndex: Int,
    private val pickerState: SingleEvent<Int>,
    private val itemHeight: Dp,
    private val onValueChange: (Int) -> Unit,
    private val scrollListener: (ScrollAvailability) -> Unit,
    private val backgroundColor: Color,
    private val textStyle: Alignment.Horizontal,
    private val itemContent: @Composable (index: Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val coroutineScope = rememberCoroutineScope()
        val serialJobContainer = rememberSerialJobContainer()
        val hapticFeedback = LocalHapticFeedback.current
        // Seeded from pickerState's current value, then written both by detection and by scrollTo.
        val settledIndex = remember { mutableIntStateOf(pickerState.value) }
        val isSelected = remember { mutableStateOf(true) }
        // With one extra slot and DROP_OLDEST, tryEmit never fails. A burst of requests keeps only
        // the newest one.
        val wheelPickerEventFlow = remember {
            MutableSharedFlow<Int>(
                replay = 0,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }
        // The scroll position survives configuration changes, but it starts over from
        // pickerState.value whenever initialIndex changes.
        val listState = rememberSaveable(initialIndex, saver = LazyListState.Saver) {
            LazyListState(firstVisibleItemIndex = pickerState.value)
        }

        // tryEmit does not suspend, so it can be called directly from composition.
        pickerState.handleSingleEvent { wheelPickerEventFlow.tryEmit(it) }

        LaunchedEffect(wheelPickerEventFlow) {
            // collectLatest cancels an unfinished scroll as soon as a newer index arrives.
            wheelPickerEventFlow.collectLatest { app ->
                scrollTo(
                    index = app,
                    indexState = settledIndex,
                    selectedState = isSelected,
                    listState = listState
                )
            }
        }

        val itemsWithOffset = remember {
            mutableStateOf<Map<Int, Float>>(emptyMap())
        }

        listState.detectSelectedItem(
            itemHeight = itemHeight,
            snapEnabled = isSelected.value,
            onItemSelected = { index ->
                settledIndex.intValue = index
                onValueChange(index)
            },
            onOffsetItemsUpdate = {
                itemsWithOffset.value = it
            }
        )

        TrackCanScrollState(listState, scrollListener)

        // Example: a max height of 600px with 48dp at density 2 (96px) gives (600 - 96) / 2 =
        // 252px above and below, so the first and last rows can reach the centre.
        val density = LocalDensity.current
        // Vertical padding that puts the selected item in the middle of the picker
        val paddingValues = PaddingValues(
            vertical = with(density) {
                ((scope.constraints.maxHeight - itemHeight.roundToPx()) / 2).toDp()
            }
        )

        // Snapping makes every fling come to rest with a row aligned.
        val scrollAnimationSpec = rememberSnapFlingBehavior(lazyListState = listState)

        LazyColumn(
            modifier = Modifier
                .testTag("wheelPicker"),
            state = listState,
            contentPadding = paddingValues,
            horizontalAlignment = textStyle,
            flingBehavior = scrollAnimationSpec
        ) {
            // Lays out initialIndex rows, each itemHeight tall, and passes the row index to
            // itemContent.
            items(count = initialIndex) { index ->
                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .clickable {
                            // The tap pulses right away. The scroll then runs in the composition's
                            // scope, so it continues after the click handler returns but is
                            // cancelled if this content leaves composition.
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            coroutineScope.launch {
                                scrollTo(
                                    index = index,
                                    indexState = settledIndex,
                                    selectedState = isSelected,
                                    listState = listState
                                )
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    itemContent(index)
                }
            }
        }
    }
}
