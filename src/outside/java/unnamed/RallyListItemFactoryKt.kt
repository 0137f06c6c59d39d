/*
 * Builds a primary-status list cell with no icon and no extra content, wiring in the given id,
 * headline text and click callback.
 */
package unnamed

import net.quarotro.rally.components.list.RallyListItem

fun createPrimaryListItem(
    id: Int,
    text: String,
    onItemClicked: () -> Unit
): RallyListItem.Cell =
    RallyListItem.Cell(
        idResId = id,
        icon = null,
        rallyListCellData = RallyListItem.CellData(
            headLineTextResId = text,
            status = RallyListItem.Status.PRIMARY
        ),
        extraContentData = null,
        onItemClick = onItemClicked
    )
