/*
 * Draws the end time picker's action row: a cancel and a confirm button side by side, each passing
 * its tap straight to the callback it was given.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.TextButton

@Composable
fun EndTimePickerDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the empty Modifier, so callers may pass null, and the two
    // buttons sit 12 dp apart.
    Row(
        modifier = modifier ?: Modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Cancel is placed first, so it comes before confirm in the row and routes to onDismiss.
        TextButton(stringResource(R.string.end_time_picker_button_cancel), onClick = onDismiss)
        TextButton(stringResource(R.string.end_time_picker_button_confirm), onClick = onConfirm)
    }
}
