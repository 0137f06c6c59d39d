/*
 * Draws permit rows and their loading placeholders. PermitListItem lays out one permit's text
 * lines with a divider below. SampleList builds three text-free rows with the same vertical
 * spacing out of SampleLine bars. SampleGroup shows only the loader.
 */
package net.quarotro.android.permits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyLoader
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.PermitItemView

/** One permit row: its title, the "valid until" line and the vehicles it covers (when any). */
@Composable
fun PermitListItem(item: PermitItemView) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Text(
            text = item.title,
            color = LocalColorPalette.current.onSurface,
            style = LocalAppTypography.current.bodyEmphasisMedium,
        )
        Text(
            text = item.subtitle,
            color = LocalColorPalette.current.secondaryText,
            style = LocalAppTypography.current.bodyMedium,
        )
        // An empty plate string drops the third line entirely, so a permit with no vehicles has
        // just two lines and no blank gap.
        if (item.licensePlate.isNotEmpty()) {
            Text(
                text = item.licensePlate,
                color = LocalColorPalette.current.secondaryText,
                style = LocalAppTypography.current.bodySmall,
            )
        }
    }
    // The divider sits outside the column, so it is not inside the 12.dp vertical padding, and it
    // follows every row, including the last.
    HorizontalDivider(color = LocalColorPalette.current.divider)
}

/** Placeholder rows in the shape of permit rows, with no text. */
@Composable
fun SampleList() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Each of the three rows has a 16.dp-tall bar at 60% width and, 8.dp below it, a
        // 12.dp-tall bar at 40% width. Each row is followed by a divider, as in PermitListItem.
        repeat(3) {
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                SampleLine(Modifier.fillMaxWidth(0.6f).height(16.dp))
                Spacer(modifier = Modifier.height(8.dp))
                SampleLine(Modifier.fillMaxWidth(0.4f).height(12.dp))
            }
            HorizontalDivider(color = LocalColorPalette.current.divider)
        }
    }
}

/** What shows while the permits load: the loader. */
@Composable
fun SampleGroup() {
    RallyLoader()
}

@Composable
private fun SampleLine(modifier: Modifier) {
    // The shape is passed to background, so the fill has 4.dp rounded corners. The caller's
    // modifier sets the size, because a Spacer has no size of its own and would draw nothing
    // without it.
    Spacer(modifier = modifier.background(LocalColorPalette.current.surfaceContainer, RoundedCornerShape(4.dp)))
}
