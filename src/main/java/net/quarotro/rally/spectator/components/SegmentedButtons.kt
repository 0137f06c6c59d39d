/*
 * Shows a single-choice segmented button row with one segment for each RallyDarkMode constant,
 * labelled with the constant's name. Clicks only update a locally remembered index, which moves
 * the highlight.
 */
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.RallyDarkMode
import unnamed.ComponentCodeName

/**
 * The segmented buttons page of the catalogue: a single-choice row of segments, one picked at a time.
 */
@Composable
fun SegmentedButtonsPreview() {
    val options = RallyDarkMode.entries
    // Holds an index into options. It starts at 0, so the first constant is picked on entry, and
    // it is kept as an int state to avoid boxing.
    var selected by remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(16.dp))
        ComponentCodeName("SegmentedButton")
        Spacer(Modifier.height(16.dp))
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            options.forEachIndexed { index, option ->
                SegmentedButton(
                    selected = selected == index,
                    onClick = { selected = index },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                ) { Text(option.name) }
            }
        }
    }
}
