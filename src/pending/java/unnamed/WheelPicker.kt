package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun WheelPicker(
    initialConfig: InitialConfig,
    pickerState: DateTimePickerState,
    onPickerStateChanged: (pickerState: DateTimePickerState) -> Unit,
    textStyle: TextStyle,
    width: Float,
    height: Float,
    color: Long,
    modifier: Modifier = Modifier,
) {
    val horizontalItemsAlignment = AlignmentFunction.BottomLeft
    // Recreated only when the state, callback or config changes, so the picker keeps the same
    // listener between recompositions.
    val onPickerStatePickerStateChangeListener:
            (DateTimePickerState) -> Unit = remember(pickerState, onPickerStateChanged, initialConfig) {
        PickerStateChangeListener(onPickerStateChanged, pickerState, initialConfig)
    }

    // The picker shows only the hours configuration, and the modifier parameter is not passed
    // through.
    Picker(
        pickerState.hoursConfig,
        width,
        height,
        horizontalItemsAlignment,
        color,
        textStyle,
        Modifier,
        onPickerStatePickerStateChangeListener,
        null,
        null,
        null
    )
}
