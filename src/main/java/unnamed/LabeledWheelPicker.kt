package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import net.quarotro.android.parking.flows.components.datetimepicker.common.base.WheelPicker

/**
 * Wraps WheelPicker with per-item labels and a computed item height (written from its compiled
 * body PickerComposables.LabeledWheelPicker, same calls in the same order): the item height is the
 * text height padded by itemHeight above and below; each item is its label, padded by itemWidth at
 * the sides.
 */
@Composable
fun LabeledWheelPicker(
    selectIndex: SingleEvent<Int>,
    count: Int,
    textStyle: TextStyle,
    itemHeight: Dp,
    itemWidth: Dp,
    horizontalItemsAlignment: Alignment.Horizontal,
    color: Color,
    modifier: Modifier,
    onValueChange: (Int) -> Unit,
    itemLabel: (Int) -> String,
) {
    WheelPicker(
        selectIndex,
        count,
        rememberPaddedTextHeight(textStyle, itemHeight),
        modifier,
        color,
        horizontalItemsAlignment,
        onValueChange,
    ) { index ->
        PickerItemText(index, count, textStyle, itemLabel, Modifier.padding(horizontal = itemWidth))
    }
}

/**
 * Draws one wheel item whose layer block is computed from its index and the item count (written
 * from its compiled body PickerComposables.PickerItemText).
 */
@Composable
fun PickerItemText(
    index: Int,
    selectedIndex: Int,
    textStyle: TextStyle,
    label: (Int) -> String,
    modifier: Modifier,
) {
    val text: String = label(index)
    // The cached layer block depends only on index and selectedIndex
    val layer = remember(index, selectedIndex) { GraphicsLayerAlpha(index, selectedIndex) }
    Text(
        text,
        modifier.graphicsLayer(layer),
        overflow = TextOverflow.Visible,
        maxLines = 1,
        style = textStyle,
    )
}
