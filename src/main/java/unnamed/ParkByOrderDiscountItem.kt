package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.list.RallyListItem

/**
 * Creates the discount list item.
 */
@Composable
internal fun createDiscountItem(
    isSuccessItem: Boolean,
    onClick: () -> Unit,
): RallyListItem {
    // A success item shows an icon, short title and primary status subtitle; otherwise an
    // illustration with the long title and no subtitle. (The tree holds no illustration set: the icon set's discount
    // icon stands in both rows.)
    return if (isSuccessItem) {
        RallyListItem.Standard(
            icon = LocalRallyIcons.current.discountIcon,
            title = RallyListItem.Title.Text(
                stringRes(ParkByOrderStringResources.strings_park_by_order_confirmation_add_discount_short_title),
                null,
            ),
            text = RallyListItem.TextRow(
                stringRes(ParkByOrderStringResources.strings_park_by_order_confirmation_add_discount_description),
                RallyListItem.Status.PRIMARY,
            ),
            onClick = onClick,
        )
    } else {
        // Both branches share the same click handler.
        RallyListItem.Standard(
            icon = LocalRallyIcons.current.discountIcon,
            title = RallyListItem.Title.Text(
                stringRes(ParkByOrderStringResources.strings_park_by_order_confirmation_add_discount_long_title),
                RallyListItem.Status.PRIMARY,
            ),
            onClick = onClick,
        )
    }
}
