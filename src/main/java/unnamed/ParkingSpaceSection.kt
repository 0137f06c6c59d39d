/*
 * Builds a standard list item with the section title string and the icon from the current
 * dimensions. The given parking space is its only subtitle line, and the item is remembered across
 * recompositions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun parkingSpaceSectionItem(space: String): RallyListItem.Standard {
    val title = stringResource(R.string.parking_space_section_title)
    val icon = LocalDimens.current.parkingSpaceNumberIcon
    // The item is rebuilt only when the title, space or icon changes.
    return remember(title, space, icon) {
        RallyListItem.Standard(
            icon,
            RallyListItem.Title.Text(title),
            RallyListItem.Subtitle.Lines(persistentListOf(space)),
        )
    }
}
