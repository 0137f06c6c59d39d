/*
 * Turns a lazy list's layout into a pick: each layout snapshot is mapped to the visible item whose
 * offset lies within half an item height of zero, plus every visible item's offset measured in
 * item heights. That pair is collected as Compose state, and two keyed effects forward it to the
 * callbacks. A new selected index triggers a haptic pulse, but only when snapEnabled is true.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import unnamed.Selections
import kotlin.math.abs

@Composable
internal fun LazyListState.detectSelectedItem(
    itemHeight: Dp,
    snapEnabled: Boolean,
    onItemSelected: (Int) -> Unit,
    onOffsetItemsUpdate: (Map<Int, Float>) -> Unit,
    hapticFeedback: HapticFeedback = LocalHapticFeedback.current,
    density: Density = LocalDensity.current
) {
    // Keyed only on the list state, so itemHeight and density are read once, when the flow is
    // built, and later changes to them do not rebuild it.
    val detectedItemFlow = remember(this) {
        val itemHeightPx = with(density) { itemHeight.toPx() }
        val halfItemHeightPx = itemHeightPx / 2
        snapshotFlow { layoutInfo }
            .map { layoutInfo ->
                val visibleItems = layoutInfo.visibleItemsInfo
                // Empty layouts become null and are filtered out, so the last non-empty result
                // stays in effect.
                if (visibleItems.isEmpty()) return@map null
                // The selected item is the one whose offset lies within half an item of the centre line
                val selected = visibleItems.firstOrNull { abs(it.offset) <= halfItemHeightPx }
                Selections(
                    selectedIndex = selected?.index,
                    offsetItems = visibleItems.associate { it.index to it.offset / itemHeightPx }
                )
            }
            .filterNotNull()
            .distinctUntilChanged()
    }

    // Starting from null means no callback fires until the first non-empty layout arrives.
    val detectedItem by detectedItemFlow.collectAsState(initial = null)

    val index = detectedItem?.selectedIndex
    val itemsWithOffset = detectedItem?.offsetItems

    if (index != null) {
        // rememberUpdatedState lets the running effect call the newest lambda without being
        // restarted when the caller passes a new one.
        val currentOnItemSelected by rememberUpdatedState(onItemSelected)
        // Runs once per change of the selected index. A newer index cancels this run and starts a
        // fresh one.
        LaunchedEffect(index) {
            if (snapEnabled) {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            currentOnItemSelected(index)
        }

        val currentOnOffsetItemsUpdate by rememberUpdatedState(onOffsetItemsUpdate)
        // Offsets are forwarded only while some item is selected.
        LaunchedEffect(itemsWithOffset) {
            itemsWithOffset?.let { currentOnOffsetItemsUpdate(it) }
        }
    }
}
