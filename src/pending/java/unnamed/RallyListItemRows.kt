package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyListItem

/**
 * Themed icons pick their resource id from the current icon set, so this must run inside
 * composition.
 */
@Composable
fun AccountItemViewData.getLeadingIcon(): Int =
    when (val icon = leadingIconRes) {
        is IconRes.Resource -> icon.resId
        is IconRes.Themed -> icon.resIds[LocalIconSet.current] as Int
    }

/**
 * The negative badge is shown only when negativeBadge is non-null.
 */
fun AccountItemViewData.getTitleRow(): RallyListItem.TitleRow.Text =
    RallyListItem.Title.Text(
        title,
        negativeBadge?.let { RallyListItem.Badge(BadgeType.NEGATIVE, it) },
    )

/**
 * Returns null, so no status row, when negativeStatus is null.
 */
fun AccountItemViewData.getStatusRow(): RallyListItem.StatusRow? =
    negativeStatus?.let { negativeStatus ->
        RallyListItem.StatusRow(
            negativeStatus,
            RallyListItem.Status.NEGATIVE,
        )
    }

/**
 * Returns null when attribute is null; otherwise the list has one entry.
 */
fun AccountItemViewData.getAttributeRow(): RallyListItem.AttributeRow.Texts? =
    attribute?.let { attribute ->
        RallyListItem.AttributeRow.Texts(
            ImmutableLists.of(attribute),
        )
    }
