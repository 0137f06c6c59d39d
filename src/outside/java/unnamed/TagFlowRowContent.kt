/*
 * Draws a list item's tags in a row, separated by small dot labels.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow

@Composable
private fun TagFlowRowContent(listItem: RallyListItem.Content.Tags) {
    // Only the first three tags are taken before empty or null ones are dropped, so fewer than
    // three may show; for example, tags [a, null, b, c] show only a and b.
    listItem.tags.take(3).filter { it.isNullOrEmpty().not() }.forEachIndexed { index, it ->
        if (index > 0) {
            Text(
                text = "·",
                color = ColorPalette.current.onBackgroundHighPriority,
                style = AppTypography.current.labelSmall,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .noRipple {}
            )
        }
        RallyListRow.Tags.xsTag(it.toString())
    }
}
