/*
 * Draws one full-width row with a channel label, an optional description line looked up in the
 * template map, and a trailing switch. Toggling the switch calls onDisable when the row is
 * currently checked and onEnable otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.RallySwitch
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow

@Composable
fun EmployeeChannelSwitchItem(
    checked: Boolean,
    onDisable: () -> Unit,
    onEnable: () -> Unit,
    channel: String,
    employeeChannelBarCodeTemplates: Map<String, String?>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // "employee" and "employee-beta-opt-out" get fixed labels. Any other channel shows its
            // raw key as the title.
            RallyListRow.Slots.Title(
                RallyListItem.Title.Text(
                    when (channel) {
                        "employee" -> "Employee channel"
                        "employee-beta-opt-out" -> "Employee beta"
                        else -> channel
                    },
                    null
                )
            )
            // The description shows only when the map holds a non-null template for this channel.
            // For example, channel "x" with template "y" shows "x - y".
            employeeChannelBarCodeTemplates[channel]?.let { template ->
                RallyListRow.Slots.DescriptionLines(
                    RallyListItem.Subtitle.Lines(persistentListOf("$channel - $template"))
                )
            }
        }

        // The Boolean the switch reports is ignored and the action is picked from the current
        // checked value. The switch therefore changes only after the caller updates checked.
        RallySwitch(
            checked,
            { _: Boolean -> if (checked) onDisable() else onEnable() }
        )
    }
}
