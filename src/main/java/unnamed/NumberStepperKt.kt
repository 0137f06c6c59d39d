/*
 * Draws a wheel picker over the option values of a PickerState, sized to fit a measured sample
 * label, and reports the chosen option value rather than its index. Item labels come from
 * WheelItemLabelProvider, which uses textFormatter and outOfRangeTextFormatter with the default
 * locale.
 */
package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale

@Composable
fun numberStepper(
    config: PickerState,
    itemHeight: Dp,
    spacing: Dp,
    horizontalItemsAlignment: Alignment.Horizontal,
    textColor: Color,
    textStyle: TextStyle,
    modifier: Modifier,
    onValueChange: ((selected: Int) -> Unit)? = null,
    label: String = "00",
    outOfRangeTextFormatter: (index: Int) -> String = { "" },
    textFormatter: (index: Int, locale: Locale) -> String = { index, locale -> String.format(locale, "%02d", index) },
) {
    val density = LocalDensity.current
    // The label is measured to size the stepper for its widest item
    val textWidth = rememberTextSize(label, textStyle).width
    // Keyed on width and density, so the pixel-to-Dp conversion runs again only when either of
    // them changes.
    val longestItemSize = remember(textWidth, density) {
        with(density) { textWidth.toDp() }
    }
    val defaultIndex = config.defaultIndex
    val options = config.options

    // Read once and remembered without a key, so a later locale change is not picked up while this
    // stays composed.
    val locale = remember { Locale.getDefault() }
    val labelProvider = remember(config, locale, outOfRangeTextFormatter) {
        WheelItemLabelProvider(
            wheel = config,
            labelFactory = textFormatter,
            locale = locale,
            valueFormatter = outOfRangeTextFormatter)
    }
    // Maps the wheel index to the option value: index 2 of options [0, 15, 30] reports 30. A null
    // callback makes this a no-op.
    val onValueChanged: (Int) -> Unit = remember(onValueChange, config) {
        { index: Int -> onValueChange?.invoke(config.options[index]) }
    }

    // The width is two spacings plus the label width plus 2dp, so spacing 8dp and a 20dp label
    // give 38dp. The SingleEvent is keyed on config, so a new config sends defaultIndex again.
    LabeledWheelPicker(
        selectIndex = remember(config) { SingleEvent(defaultIndex) },
        count = options.size,
        textStyle = textStyle,
        itemHeight = itemHeight,
        itemWidth = spacing,
        horizontalItemsAlignment = horizontalItemsAlignment,
        color = textColor,
        modifier = modifier.width(spacing * 2 + (longestItemSize + 2.dp)),
        onValueChange = onValueChanged,
        itemLabel = labelProvider
    )
}
