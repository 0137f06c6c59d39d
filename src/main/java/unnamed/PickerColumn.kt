/*
 * Shows a number stepper bound to the picker state's minutes config, with items aligned to the
 * start. Each number the user picks becomes a new state through withMinutes, which is handed to
 * onPickerStateChanged.
 */
package unnamed

import androidx.compose.ui.Alignment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle

@Composable
fun PickerColumn(
    pickerState: DateTimePickerState,
    textStyle: TextStyle,
    itemWidth: Dp,
    itemHeight: Dp,
    color: Color,
    onPickerStateChanged: (DateTimePickerState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val horizontalItemsAlignment: Alignment.Horizontal = AlignmentFunction.Start
    val numbersConfig = pickerState.minutesConfig
    // Keyed on both inputs, so the stepper gets the same lambda across recompositions until the
    // state or callback changes. Each pick builds on the state captured at that time.
    val onChange = remember(pickerState, onPickerStateChanged) {
        { number: Int -> onPickerStateChanged(pickerState.withMinutes(number)) }
    }
    // itemWidth is passed as the stepper's spacing, not as an item width.
    numberStepper(
        config = numbersConfig,
        itemHeight = itemHeight,
        spacing = itemWidth,
        horizontalItemsAlignment = horizontalItemsAlignment,
        modifier = modifier,
        textColor = color,
        textStyle = textStyle,
        onValueChange = onChange,
    )
}
