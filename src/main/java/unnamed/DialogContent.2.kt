/*
 * Shows a full-size centered Box holding a Dialog whose only content is a 64 dp white indicator.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.indicator

@Composable
internal fun DialogContent(
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxSize(),
    ) {
        // The empty dismiss handler ignores back presses and outside taps, so the dialog stays
        // until this composable leaves composition; without the platform default width the
        // indicator keeps its own size.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            indicator(
                modifier = Modifier.size(64.dp),
                color = IndicatorColor.Custom(Color.White),
            )
        }
    }
}
