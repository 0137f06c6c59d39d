package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun PickerWheel(
    initialConfig: InitialConfig,
    tint: Long,
    pickerState: DateTimePickerState,
    onPickerStateChanged: (DateTimePickerState) -> Unit,
    itemHeight: Float,
    spacing: Float,
    backgroundColor: Long,
    textStyle: TextStyle,
    modifier: Modifier? = null
) {
    val horizontalAlignment = Alignment.Start
    // The handler is rebuilt only when the callback, picker state or config changes, so DateStrip
    // keeps the same onChange instance across other recompositions.
    val onChange = remember(onPickerStateChanged, pickerState, initialConfig) {
        TimePickerChangeHandler(
            onPickerStateChanged = onPickerStateChanged,
            dateTimePickerState = pickerState,
            initialConfig = initialConfig
        )
    }
    // The strip is always start-aligned and has no leading decoration; only the values passed in
    // vary per call.
    DateStrip(
        initialConfig = initialConfig,
        tint = tint,
        textStyle = textStyle,
        itemHeight = itemHeight,
        spacing = spacing,
        backgroundColor = backgroundColor,
        modifier = modifier,
        onChange = onChange,
        alignment = horizontalAlignment,
        leadingDecoration = null
    )
}
