/*
 * Maps a string to a clickable text list item that passes that string to onItemClick.
 */
package unnamed

import net.quarotro.rally.components.list.RallyListItem

class TextListItemMapper(
    val onItemClick: (String) -> Unit
) : (Int, String) -> RallyListItem.TextItem {

    /**
     * The index is unused.
     */
    override fun invoke(index: Int, text: String): RallyListItem.TextItem {
        return RallyListItem.TextItem(
            headline = ListItemMapper.textOf(text),
            clickAction = { onItemClick(text) }
        )
    }

}
