/*
 * Wraps DateStrip as a picker wheel. It builds a change handler from the callback, the current
 * picker state and the initial config, then forwards the sizing, colour and style arguments under
 * DateStrip's own parameter names.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
fun PickerWheel(
    initialConfig: InitialConfig,
    tint: Long,
    pickerState: DateTimePickerState,
    onPickerStateChanged: (DateTimePickerState) -> Unit,
    itemHeight: Dp,
    spacing: Dp,
    backgroundColor: Color,
    textStyle: TextStyle,
    modifier: Modifier = Modifier
) {
    // Alignment.Start is passed on as DateStrip's verticalBias.
    val horizontalAlignment = Alignment.Start
    // Remembering on all three inputs rebuilds the handler whenever the state changes, so it
    // always sees the current selection.
    val onChange = remember(onPickerStateChanged, pickerState, initialConfig) {
        TimePickerChangeHandler(
            onTimeChanged = onPickerStateChanged,
            timeSelection = pickerState,
            initialConfig = initialConfig
        )
    }
    // tint is passed as startDateMillis, spacing as itemSpacing and backgroundColor as color.
    DateStrip(
        initialConfig = initialConfig,
        startDateMillis = tint,
        textStyle = textStyle,
        itemHeight = itemHeight,
        itemSpacing = spacing,
        color = backgroundColor,
        modifier = modifier,
        onSelect = onChange,
        verticalBias = horizontalAlignment,
    )
}
