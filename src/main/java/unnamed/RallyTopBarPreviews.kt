/*
 * Renders a scrollable preview screen for the RallyTopBar component. It stacks a code-name label
 * between two spacers, followed by body text about how the bar is configured.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

@Composable
fun RallyTopBarPreview() {
    // Padding is applied before verticalScroll, so the 16 dp side margins stay fixed while the
    // content scrolls when it is taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two 16 dp spacers put equal gaps above and below the code-name label.
        Spacer(Modifier.height(16.dp))

        ComponentCodeName("RallyTopBar")

        Spacer(Modifier.height(16.dp))

        // The style is read from LocalAppTypography during composition, so it follows whatever
        // typography the surrounding provider supplies.
        Text(
            "RallyTopBar spans the whole spectator app.\nTo configure it's behavior tap the cog icon in top right corner.",
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}
