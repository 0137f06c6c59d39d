package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun rallyListItem(
    title: String,
    value: String,
    testTag: String,
    hasFavorite: Boolean = false
): RallyListItem.Custom {
    // The value argument goes after testTag, following the parameter order of PlugListItemContent.
    return RallyListItem.Custom(
        content = { PlugListItemContent(title, testTag, value, hasFavorite) },
    )
}
