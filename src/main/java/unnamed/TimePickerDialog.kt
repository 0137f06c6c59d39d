/*
 * Shows TimePickerContent inside ComposeFlavorTheme, passing the time, state and callbacks in a
 * reordered argument list.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
internal fun TimePickerDialog(
    state: EndTimePickerState,
    time: Long,
    onTimeSelected: (hour: Long) -> Unit,
    onDismissed: () -> Unit,
) {
    ComposeFlavorTheme {
        TimePickerContent(time, state, onDismissed, onTimeSelected)
    }
}
