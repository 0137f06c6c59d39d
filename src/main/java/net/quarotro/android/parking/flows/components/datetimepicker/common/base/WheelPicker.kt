/*
 * Hosts a wheel picker inside a BoxWithConstraints and supplies a suspending helper that scrolls a
 * list to a given index. WheelPicker only forwards its parameters to WheelPickerBoxContent, and
 * the result of that call is invoked with the box scope, so the content can read the box's
 * measured constraints. scrollTo compares the requested index with indexState and, when they
 * differ, animates the list there while selectedState is held false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState
import unnamed.ScrollAvailability
import unnamed.SingleEvent

@Composable
internal fun WheelPicker(
    selectIndex: SingleEvent<Int>,
    initialIndex: Int,
    itemHeight: Dp,
    modifier: Modifier,
    backgroundColor: Color = Color.Unspecified,
    horizontalArrangement: Alignment.Horizontal =
        Alignment.CenterHorizontally,
    scrollListener: (Int) -> Unit,
    onValueChange: (ScrollAvailability) -> Unit = remember { {} },
    testTag: String? = "wheelPicker",
    itemContent: @Composable (index: Int) -> Unit

) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        // WheelPickerBoxContent returns a function of the box scope, and calling it with this
        // passes it the constraints of this box.
        WheelPickerBoxContent(
            initialIndex,
            selectIndex,
            itemHeight,
            scrollListener,
            onValueChange,
            backgroundColor,
            horizontalArrangement,
            itemContent
        )(this)
    }
}

suspend fun scrollTo(index: Int, indexState: MutableIntState, selectedState: MutableState<Boolean>, listState: LazyListState) {
    // When the list is already at the index, nothing animates and selectedState is left unchanged.
    if (indexState.intValue == index) {
        return
    }

    // The flag stays cleared while scrolling and is restored afterwards, also on failure.
    try {
        selectedState.value = false
        listState.animateScrollToItem(index)
    } finally {
        selectedState.value = true
    }
}
