package unnamed

import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyListItem

/**
 * A details row: [title] over its [value], tagged [tag] for UI tests; a row whose value is missing ([isEmpty]) is left
 * out (null), as the business payment settings page lists its rows through listOfNotNull. (Declared nowhere; written
 * from its one caller, the business payment settings page's company name and subscription type rows.)
 */
fun detailsListItem(
    title: String,
    value: String,
    tag: String,
    isEmpty: Boolean,
): RallyListItem.Standard? {
    if (isEmpty) return null
    return RallyListItem.Standard(
        title = RallyListItem.Title.Plain(title),
        subtitle = RallyListItem.Subtitle.Lines(persistentListOf(value)),
        tag = tag,
    )
}
