/*
 * Lays out a wheel picker of numbers with a fixed-height title beside it in one row. The numbers
 * are shown as text, the picker's two-dimensional alignment is reduced to a horizontal one, and a
 * selected index is turned back into the original Number before it is reported.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun NumberPicker(
    items: ListView2<Number>,
    onNumberSelect: (Number) -> Unit,
    titleRes: Int,
    params: PickerParams,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    desc: String? = null,
    textSize: Float = 16f,
) {
    Row(
        modifier = modifier.withPickerDefaults(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Start-side alignments map to Start, end-side ones to End, everything else is centered.
        val paramsAlignment = params.alignment
        val alignment =
            if (paramsAlignment == Alignment.TopStart || paramsAlignment == Alignment.CenterStart ||
                paramsAlignment == Alignment.BottomStart
            )
                Alignment.Start
            else if (paramsAlignment == Alignment.TopEnd || paramsAlignment == Alignment.CenterEnd ||
                paramsAlignment == Alignment.BottomEnd
            )
                Alignment.End
            else Alignment.CenterHorizontally
        // Recomputed only when items changes. toLong truncates, so 2.7 is listed as "2".
        val itemsList = remember(items) { items.map { it.toLong().toString() }.toListView2() }
        // Keyed on both the callback and items, so a selected index always resolves against the
        // current list rather than an older one.
        val onSelected = remember(onNumberSelect, items) {
            { index: Int -> onNumberSelect(items.elementAt(index)) }
        }
        WheelPicker(
            style = textSize,
            items = itemsList,
            onSelected = onSelected,
            state = state,
            alignment = alignment,
            label = desc
        ) { index: Int ->
            PickerItemText(items.elementAt(index), params)
        }
        FixedHeightText(titleRes, params)
    }
}
