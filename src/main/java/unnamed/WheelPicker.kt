/*
 * Draws a single number stepper with end-aligned items from a date-time picker state. Its Int
 * selections go to a SlotTimeSelector built from the callback, the current state and the initial
 * config.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
fun WheelPicker(
    initialConfig: InitialConfig,
    pickerState: DateTimePickerState,
    onPickerStateChanged: (pickerState: DateTimePickerState) -> Unit,
    textStyle: TextStyle,
    width: Dp,
    height: Dp,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val horizontalItemsAlignment = AlignmentFunction.End
    // The listener is remembered and keyed on all three inputs, so it is rebuilt when any of them
    // changes. Without the keys, a later pickerState would never reach it.
    val onPickerStatePickerStateChangeListener:
            (Int) -> Unit = remember(pickerState, onPickerStateChanged, initialConfig) {
        SlotTimeSelector(onPickerStateChanged, pickerState, initialConfig)
    }

    // The picker shows only the hours configuration, and the modifier parameter is passed
    // through.
    numberStepper(
        pickerState.hoursConfig,
        width,
        height,
        horizontalItemsAlignment,
        color,
        textStyle,
        modifier,
        onPickerStatePickerStateChangeListener,
    )
}
