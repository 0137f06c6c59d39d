/*
 * Shows a searchable list of named colors, grouped by prefix, and passes the tapped color to the
 * caller. The color tokens are read as a name-to-Color map, and the filter text is held in
 * remembered state. On every recomposition the names are filtered by substring and grouped by the
 * part before the first dot. Each group is then drawn as a heading followed by clickable rows.
 * Tapping a row calls onColorSelect with that row's Color.
 */
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.quarotro.android.camerapark.redesigned.helpers.capitalizeFirst
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow

@Composable
fun ColorPaletteList(
    onColorSelect: (Color) -> Unit
) {

    @Suppress("UNCHECKED_CAST")
    val colorPalette = DeleteVehicleFailedError.colorTokens() as Map<String, Color>
    // The text survives recomposition through remember, and each edit in the text field replaces
    // it, which redraws the filtered list below.
    var filter by remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxWidth()
        .padding(horizontal = 16.dp)
        .background(
            color = LocalColorPalette.current.background,
            shape = RectangleShape
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val value = filter
        RallyOutlinedTextField(
            value = value,
            onValueChange = { filter = it },
            label = "Filter",
        )
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .insetsPadding(),
            verticalArrangement = Arrangement.Top
        ) {
            // The match is a case-sensitive substring test, so a filter of "Blue" does not match
            // the name "blue.primary".
            colorPalette
                .entries
                .filter { it.key.contains(filter) }
                .groupBy {
                    // Grouping takes the text before the first dot: "button.primary" goes to
                    // "button", "a.b.c" goes to "a", and a name with no dot goes to "base
                    // palette". Groups keep the order in which their first key appears.
                    val boundStrings = it.key.split(".")
                    if (boundStrings.size > 1) {
                        boundStrings[0]
                    } else {
                        "base palette"
                    }
                }
                .forEach { group ->
                    Text(
                        capitalizeFirst(group.key),
                        color = LocalColorPalette.current.headerText,
                        style = LocalAppTypography.current.heading
                    )
                    Spacer(Modifier.height(8.dp))
                    // The row position is the index within its own group, not within the whole
                    // palette. For example, the second of three rows gets Position(1, 3).
                    group.value.forEachIndexed { index, color ->
                        val rowPosition =
                            RallyListItem.Position(index, group.value.size)
                        RallyListRow.Custom(
                            position = rowPosition,
                            onClick = { onColorSelect(color.value) },
                            content = {
                                Text(color.key)
                            },
                        )
                        // Dividers go only between rows, so a group of three rows gets two
                        // dividers and a one-row group gets none.
                        if (index < (group.value.size - 1)) {
                            paddedDivider()
                        }
                    }
                    // This gap comes after every group, including the last one.
                    Spacer(Modifier.height(16.dp))
                }
        }

    }
}
