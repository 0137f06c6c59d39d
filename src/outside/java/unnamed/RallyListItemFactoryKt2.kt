/*
 * Builds a remembered RallyListItem.ContentItem for a vehicle row, whose content is a
 * RallyListRowContent2 drawn with a shared row state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.rally.components.list.RallyListItem

/**
 * iconSize defaults to the LocalDimens icon size only when showIcon is true and to null otherwise;
 * an explicit iconSize is used whatever showIcon is.
 */
@Composable
fun createRallyListItem(
    onClick: () -> Unit,
    item: VehicleListItemData,
    trailingIcons: RallyListItem.Trailing.Icons,
    showIcon: Boolean = false,
    iconSize: Int? = if (showIcon) LocalDimens.current.iconSize else null,
    trailingText: RallyListItem.TrailingText,
    secondaryText: RallyListItem.SecondaryText? = null,
    onSideClick: (() -> Unit)? = null,
): RallyListItem.ContentItem {
    // itemPadding and rowState are not remember keys, so the cached item keeps the padding it was
    // built with until one of the keys changes.
    val itemPadding = LocalDimens.current.itemPadding
    val rowState = rememberRowState()
    // trailingIcons is a remember key, so a change to it alone rebuilds the item.
    return remember(item, onClick, iconSize, trailingIcons, trailingText, secondaryText, onSideClick) {
        RallyListItem.ContentItem(
            padding = itemPadding,
            size = iconSize,
            sideIconClick = onSideClick,
            onClick = onClick
        ) {
            RallyListRowContent2(
                state = rowState,
                primaryContent = item,
                trailingIcons = trailingIcons,
                trailingText = trailingText,
                secondaryText = secondaryText
            )
        }
    }
}
