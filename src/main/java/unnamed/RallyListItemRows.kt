/*
 * Turns AccountItemViewData into the parts of a RallyListItem row: the icon resource id, a title
 * with an optional negative badge, an optional negative status line, and an optional one-line
 * attribute subtitle. The optional parts return null when their source field is null.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyListItem

/*
 * The account selector's rows (createAccountListItem) call these with the view data as their
 * argument.
 */

@Composable
fun getLeadingIcon(viewData: AccountItemViewData): Int =
    when (val icon = viewData.leadingIconRes) {
        is LeadingIcon.Resource -> icon.resId
        is LeadingIcon.RallyIcon -> icon.rallyIcon.get(LocalRallyIcons.current)
    }

/**
 * A badge is added only when negativeBadge is non-null, and it is always given the NEGATIVE badge
 * type.
 */
fun getTitleRow(viewData: AccountItemViewData): RallyListItem.Title.Text =
    RallyListItem.Title.Text(
        viewData.title,
        badge = viewData.negativeBadge?.let { RallyListItem.Badge(BadgeType.NEGATIVE, it) },
    )

fun getStatusRow(viewData: AccountItemViewData): RallyListItem.TextRow? =
    viewData.negativeStatus?.let { negativeStatus ->
        RallyListItem.TextRow(
            negativeStatus,
            RallyListItem.Status.NEGATIVE,
        )
    }

/**
 * The single attribute becomes a one-element persistent list of subtitle lines.
 */
fun getAttributeRow(viewData: AccountItemViewData): RallyListItem.Subtitle.Lines? =
    viewData.attribute?.let { attribute ->
        RallyListItem.Subtitle.Lines(
            persistentListOf(attribute),
        )
    }
