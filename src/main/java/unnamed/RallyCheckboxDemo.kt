/*
 * Showcases RallyCheckbox in a scrolling column padded for the system bars: two interactive rows
 * under an Enabled heading, then a Disabled heading with two fixed checkboxes. Each interactive
 * row owns one remembered Boolean, which either a tap anywhere on the row or the checkbox's own
 * change callback can flip.
 */
@file:JvmName("RallyCheckboxDemo")
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import net.quarotro.rally.components.RallyCheckbox

@Composable
fun Content() {
    // Both flags start false, and remember keeps them across recompositions only, not across
    // configuration changes.
    var checkedOn by remember { mutableStateOf(false) }
    var checkedOff by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .systemBarsPadding()
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            ShowcaseHeader("RallyCheckbox")
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Enabled", style = LocalAppTypography.current.subtitle)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The clickable comes before the padding, so the padded area also takes taps, and the row
        // toggle and the checkbox callback both write checkedOn.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { checkedOn = !checkedOn }
                .padding(horizontal = 16.dp)
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RallyCheckbox(
                checked = checkedOn,
                onCheckedChange = { checkedOn = it }
            )
            Text(
                text = "Select me",
                modifier = Modifier.padding(start = 16.dp),
                style = LocalAppTypography.current.body
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { checkedOff = !checkedOff }
                .padding(horizontal = 16.dp)
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This row is inverted: with checkedOff false the box shows ticked, and a change to it
            // stores !it, so unticking gives it false and sets checkedOff true, matching what the
            // row toggle would do.
            RallyCheckbox(
                checked = !checkedOff,
                onCheckedChange = { checkedOff = !it }
            )
            Text(
                text = "Or me",
                modifier = Modifier.padding(start = 16.dp),
                style = LocalAppTypography.current.body
            )
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Disabled", style = LocalAppTypography.current.subtitle)
            // Both disabled boxes get fixed checked values and a no-op callback, showing the
            // unticked and ticked disabled looks side by side.
            RallyCheckbox(
                checked = false,
                onCheckedChange = {},
                enabled = false
            )
            RallyCheckbox(
                checked = true,
                onCheckedChange = {},
                enabled = false
            )
        }
        // Bottom spacing keeps the last checkbox clear of the scroll end.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
