/*
 * Composable column with a Clear Local button and a Restart App button, spaced 16 dp apart and
 * filling the available width.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.OutlinedButton

@Composable
fun RestartAppButtons(modifier: Modifier = Modifier, onRestart: () -> Unit, onClear: () -> Unit, enabled: Boolean) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        BorderedButton(
            text = "Clear Local",
            state = if (enabled) RallyButtonState.ENABLED else RallyButtonState.DISABLED,
            onClick = onClear,
        )
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedButton(
            text = "Restart App",
            onClick = { onRestart() },
        )
    }
}
