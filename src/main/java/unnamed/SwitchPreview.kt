/*
 * Shows RallySwitch in a scrollable preview: one switch the user can toggle, followed by a checked
 * and an unchecked switch that are both disabled.
 */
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallySwitch

/**
 * Preview of [RallySwitch] states.
 */
@Composable
fun SwitchPreview() {
    // Starts checked and is remembered across recompositions; both the row click and the switch
    // change it.
    var checked by remember { mutableStateOf(true) }
    // systemBarsPadding keeps the content clear of the status and navigation bars, and the whole
    // column scrolls when it is taller than the screen.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .systemBarsPadding(),
    ) {
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            ComponentCodeName("RallySwitch")
            Spacer(Modifier.height(16.dp))
            Text("Enabled", style = LocalAppTypography.current.titleSmall)
            Spacer(Modifier.height(16.dp))
        }
        // clickable comes before the paddings, so the tap area spans the full width including the
        // padding, and tapping anywhere on the row, label included, flips the switch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { checked = !checked }
                .padding(horizontal = 16.dp)
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RallySwitch(
                checked = checked,
                onCheckedChange = { checked = it },
            )
            Text(
                text = "Switch me",
                modifier = Modifier.padding(start = 16.dp),
                style = LocalAppTypography.current.bodyMedium,
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            Spacer(Modifier.height(16.dp))
            Text("Disabled", style = LocalAppTypography.current.titleSmall)
            Spacer(Modifier.height(16.dp))
            // The disabled pair has no-op callbacks and fixed values, showing the checked and
            // unchecked looks with enabled set to false.
            RallySwitch(
                checked = true, onCheckedChange = {}, enabled = false,
            )
            RallySwitch(
                checked = false,
                onCheckedChange = {},
                enabled = false,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}
