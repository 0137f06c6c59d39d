/*
 * Compose section that shows a title above a list of rally items, separated by an 8 dp gap.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun RallyListSection(
    title: String,
    items: ImmutableList<RallyListItem>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Colour and style come from the current composition locals, so the title follows the
        // surrounding palette and typography.
        RallyText(
            text = title,
            color = LocalColorPalette.current.sectionTitle,
            style = LocalAppTypography.current.bodyEmphasisMedium,
        )
        Spacer(Modifier.height(8.dp))
        RallyList(
            items = items,
            modifier = Modifier.animateContentSize(),
        )
    }
}
