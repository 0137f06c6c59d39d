/*
 * Lays out a vertically centred row of a 12dp divider, the label and a divider stretching to the
 * end, with both dividers 1dp thick and every part in the palette's secondary content colour.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The "/Configuration" label set between two dividers. */
@Composable
private fun ConfigurationPreview() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        divider(
            modifier = Modifier.width(12.dp),
            thickness = 1.dp,
            color = LocalColorPalette.current.secondaryContent,
        )

        TextComposable(
            text = "/Configuration",
            modifier = Modifier.padding(horizontal = 4.dp),
            color = LocalColorPalette.current.secondaryContent,
            style = LocalAppTypography.current.bodyEmphasisMedium,
        )

        // weight(1f) gives this divider all the width left after the fixed divider and the padded
        // label.
        divider(Modifier.weight(1f), thickness = 1.dp, color = LocalColorPalette.current.secondaryContent)
    }
}
