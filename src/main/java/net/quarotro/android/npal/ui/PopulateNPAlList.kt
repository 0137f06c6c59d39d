package net.quarotro.android.npal.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.WeakHashMap
import unnamed.NpalParkingListItem

// Per height state: the unclamped sum of the rows and the value last written to the state.
private val unclampedListHeights = WeakHashMap<MutableState<Dp>, Pair<Dp, Dp>>()

/**
 * Adds the NPAL rows to a lazy list: a progress bar while loading, then one row per parking area
 * of updatedList (the other entries, the expanded marker and the placeholders, draw nothing). The
 * rows' measured heights add up in totalListHeight, at most bottomSheetMaxHeight dp.
 */
fun PopulateNPAlList(
    scope: LazyListScope,
    updatedList: List<Any?>,
    items: List<NpalParkingListItem>,
    isVisible: Boolean,
    showLoading: Boolean,
    onParkingAreaInfoButtonClicked: ((NpalParkingListItem) -> Unit)?,
    onParkingAreaClicked: ((NpalParkingListItem) -> Unit)?,
    totalListHeight: MutableState<Dp>,
    bottomSheetMaxHeight: Float,
) {
    if (!isVisible) return
    if (showLoading) {
        scope.item { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
    }
    val expanded = updatedList.contains(Unit)
    scope.itemsIndexed(updatedList) { index, entry ->
        if (entry is NpalParkingListItem) {
            val position = when {
                items.size == 1 -> NpalListItemPosition.UNIQUE
                index == 0 -> NpalListItemPosition.FIRST
                index == items.size - 1 -> NpalListItemPosition.LAST
                else -> NpalListItemPosition.MIDDLE
            }
            val rowHeight = remember { mutableStateOf(0.dp) }
            NpalParkingListItem(
                npalParkingListItem = entry,
                operatorName = entry.operatorName,
                itemPosition = position,
                onHeightChange = { height ->
                    val (sum, written) = unclampedListHeights[totalListHeight]
                        ?: (totalListHeight.value to totalListHeight.value)
                    val base = if (written == totalListHeight.value) sum else totalListHeight.value
                    val total = base - rowHeight.value + height
                    rowHeight.value = height
                    val clamped = minOf(total, bottomSheetMaxHeight.dp)
                    totalListHeight.value = clamped
                    unclampedListHeights[totalListHeight] = total to clamped
                },
                showDivider = index > 0,
                selected = false,
                expanded = expanded,
                onLeadingClick = onParkingAreaInfoButtonClicked,
                onTrailingClick = onParkingAreaClicked,
            )
        }
    }
}
