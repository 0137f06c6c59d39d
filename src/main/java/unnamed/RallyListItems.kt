package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun rallyListItem(
    title: String,
    value: String,
    testTag: String,
    hasFavorite: Boolean = false
): RallyListItem.Custom {
    // The value argument goes after testTag, following the parameter order of PlugListItemContent (a compiled
    // content lambda, drawn here with the row's composer).
    return RallyListItem.Custom(
        content = { PlugListItemContent(title, testTag, value, hasFavorite).invoke(currentComposer, 0) },
    )
}
