package unnamed

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyListItem

/**
 * Themed icons pick their resource id from the current icon set, so this must run inside
 * composition.
 */
@Composable
fun AccountItemViewData.getLeadingIcon(): Int =
    when (val icon = leadingIconRes) {
        is LeadingIcon.Resource -> icon.resId
        is LeadingIcon.RallyIcon -> icon.rallyIcon.get(LocalRallyIcons.current)
    }

/**
 * The negative badge is shown only when negativeBadge is non-null.
 */
fun AccountItemViewData.getTitleRow(): RallyListItem.Title.Text =
    RallyListItem.Title.Text(
        title,
        badge = negativeBadge?.let { RallyListItem.Badge(BadgeType.NEGATIVE, it) },
    )

/**
 * Returns null, so no status row, when negativeStatus is null.
 */
fun AccountItemViewData.getStatusRow(): RallyListItem.TextRow? =
    negativeStatus?.let { negativeStatus ->
        RallyListItem.TextRow(
            negativeStatus,
            RallyListItem.Status.NEGATIVE,
        )
    }

/**
 * Returns null when attribute is null; otherwise the list has one entry.
 */
fun AccountItemViewData.getAttributeRow(): RallyListItem.Subtitle.Lines? =
    attribute?.let { attribute ->
        RallyListItem.Subtitle.Lines(
            persistentListOf(attribute),
        )
    }
