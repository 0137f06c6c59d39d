package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * Titled list section: the title text, an 8 dp gap, then the rows.
 */
@Composable
fun RallyListSection(
    title: String,
    rowItems: ListMirror<RallyListItem>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        RallyText(
            text = title,
            color = LocalColorPalette.current.sectionTitle,
            style = LocalAppTypography.current.bodyEmphasisMedium,
        )
        Gap(Modifier.fixedHeight(8.dp))
        RallyList(
            items = rowItems.toItemList(),
            modifier = Modifier.springScroll(),
        )
    }
}
