package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.list.RallyListItem

/**
 * Returns a list row with the credit title and the given amount shown as positive trailing text.
 */
fun buildCreditItem(creditText: String, paddingStart: Int, getString: (Int) -> String): RallyListItem.Row {
    return RallyListItem.Row(
        paddingStart = paddingStart,
        label = RallyListItem.Title.Text(text = getString(StringResourceIds4.parking_confirmation_credit_title), null),
        trailing = RallyListItem.TrailingText(
            text = creditText,
            type = RallyListItem.Status.POSITIVE
        )
    )
}

@Composable
fun formatCreditAmount(credits: CreditsState): String? {
    return if (credits is CreditsState.Available) {
        // Zero or negative credit gives null, so no credit row is shown.
        if (credits.amount > 0) credits.amount.rememberFormattedPrice(credits.currency) else null
    } else {
        null
    }
}
