/*
 * Shows a full-width column containing a bucket start date selection. When that selection's fourth
 * argument sets showDialog, a TimePickerDialog also appears. A chosen time is forwarded to
 * callbacks.onTimeSelected, and then the dialog closes. The other dialog lambda only closes it.
 * Since showDialog is remembered but not saved, it resets to false whenever the panel leaves
 * composition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun StateCallbacksPanel(
    state: StateHolder2,
    timestamp: Long,
    callbacks: ScreenCallbacks,
    modifier: Modifier = Modifier
) {

    // Plain remember, so the open dialog is not restored after recreation.
    val showDialog = remember { mutableStateOf(false) }

    Column(modifier = modifier.fillMaxWidth()) {
        BucketStartDateSelection(
            state.selection,
            timestamp,
            callbacks.onSelect,
            { showDialog.value = true },
            null
        )
    }


    if (showDialog.value) {
        TimePickerDialog(
            state,
            timestamp,
            { selected ->
                callbacks.onTimeSelected(selected)
                // Cleared after forwarding, so the callback runs while the dialog is still shown.
                showDialog.value = false
            },
            { showDialog.value = false }
        )
    }
}
