/*
 * Shows choice items in a RallyList, each as a standard row whose headline is drawn by
 * ChoiceHeadline and whose click passes that item to the select callback. The scroll state is
 * remembered across recompositions and applied to the list through listScrollEffects on the given
 * modifier.
 */
package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun SelectableList(
    items: ItemList<ChoiceItem>,
    onItemSelect: (ChoiceItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // The list items are rebuilt only when the items or the select callback change
    val listItems = remember(items, onItemSelect) {
        items.map { item ->
            RallyListItem.Standard(
                backgroundColor = null,
                iconIllustration = null,
                description = null,
                description2 = false,
                onClick = { onItemSelect.invoke(item) },
                endElement = null,
                headlineText = { ChoiceHeadline(item) },
            )
        }.toItemList()
    }
    RallyList(
        items = listItems,
        modifier = modifier.listScrollEffects(listState)
    )
}
