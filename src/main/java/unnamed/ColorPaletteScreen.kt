/*
 * Shows every color token from DeleteVehicleFailedError.colorTokens() in a filterable, scrollable
 * list grouped by name prefix, and reports a tapped color when onColorSelected is given. The
 * filter text lives in remembered state, so each keystroke recomposes the screen. On each pass the
 * entries are filtered again with a case-sensitive substring match and regrouped. Each group gets
 * a title, followed by rows positioned by index and group size.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.quarotro.android.camerapark.redesigned.helpers.capitalizeFirst
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow

@Composable
public fun ColorPaletteScreen(
  onColorSelected: ((Color) -> Unit)? = null,
) {
  // The cast is unchecked, so a value that is not a Color would fail only where entry.value is
  // used as a Color.
  @Suppress("UNCHECKED_CAST")
  val colors = DeleteVehicleFailedError.colorTokens() as Map<String, Color>

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(LocalColorPalette.current.screenBackground)
      .padding(horizontal = RallySpacing.screen.horizontal),
  ) {
    // The filter starts empty, and contains("") is true for every key, so all colors show until
    // the user types.
    var filter by remember { mutableStateOf("") }
    RallyOutlinedTextField(
      value = filter,
      onValueChange = { filter = it },
      modifier = Modifier,
      label = "Filter colors",
      placeholder = "Filter colors by name",
    )
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .insetsPadding(),
    ) {
      // Colors without a "group." prefix are listed under the base palette
      val filteredEntries = colors.entries.filter { it.key.contains(filter) }.groupBy {
        // Only the part before the first dot names the group, so "text.primary.dark" goes under
        // "text".
        it.key.split(".").let { parts ->
          if (parts.size > 1) parts[0] else "base palette"
        }
      }

      filteredEntries.forEach { (group, entries) ->
        RallyText(
          text = capitalizeFirst(group),
          color = LocalColorPalette.current.sectionTitle,
          style = LocalAppTypography.current.sectionTitle,
        )
        Spacer(modifier = Modifier.height(8.dp))
        entries.forEachIndexed { index, entry ->
          RallyListRow.Custom(
            position = RallyListItem.Position(index, entries.size),
            onClick = if (onColorSelected != null) {
              { onColorSelected(entry.value) }
            } else {
              null
            },
            content = { ColorSwatch(entry) },
          )
          // Dividers go between rows only: a group of three entries gets dividers after indices 0
          // and 1.
          if (index < entries.size - 1) paddedDivider()
        }
        Spacer(modifier = Modifier.height(16.dp))
      }
    }
  }
}
