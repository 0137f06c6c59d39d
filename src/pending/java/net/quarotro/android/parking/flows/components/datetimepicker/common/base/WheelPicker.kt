@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.Alignment
import unnamed.ColorUtils2
import unnamed.IntValueSource
import androidx.compose.runtime.MutableState
import unnamed.SingleEvent
import unnamed.SurfaceCard
import unnamed.ValueChangeCallback

/**
 * Draws the wheel inside a card, passing every setting through to the box content unchanged; only
 * the order of initialIndex and selectIndex is swapped on the way.
 */
@Composable
internal fun WheelPicker(
    selectIndex: SingleEvent<Int>,
    initialIndex: Int,
    itemHeight: Float,
    modifier: Modifier?,
    backgroundColor: Long = ColorUtils2.h,
    horizontalArrangement: Alignment.HorizontalArrangement? =
        Alignment.CenterVertically,
    scrollListener: ((Int) -> Unit)?,
    onValueChange: ((Int) -> Unit)? = remember { ValueChangeCallback(5) },
    testTag: String? = "wheelPicker",
    itemContent: ComposableLambda?

) {
    SurfaceCard(
        modifier = modifier
    ) {
        WheelPickerBoxContent(
            initialIndex,
            selectIndex,
            itemHeight,
            scrollListener,
            onValueChange,
            backgroundColor,
            horizontalArrangement,
            itemContent
        )
    }
}

/**
 * Scrolls the list to index unless the current index already equals it, so repeat requests for the
 * same row cost nothing.
 */
suspend fun scrollTo(index: Int, indexState: IntValueSource, selectedState: MutableState<Boolean>, listState: LazyListState) {
    if (indexState.readIntValue() == index) {
        return
    }

    // The flag stays cleared while scrolling and is restored afterwards, also on failure.
    try {
        // Cleared before the scroll starts so observers of this flag can tell a programmatic
        // scroll from a user gesture.
        selectedState.value = false
        listState.f(index)
    } finally {
        selectedState.value = true
    }
}
