package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import net.quarotro.rally.components.list.RallyListItem

/**
 * Returns a list row with the credit title and the given amount shown as positive trailing text (in the
 * positive colour, as the payment settings' credits row draws it), under the given icon.
 */
fun buildCreditItem(creditText: String, @DrawableRes iconRes: Int, getString: (Int) -> String): RallyListItem.Standard {
    return RallyListItem.Standard(
        icon = iconRes,
        title = RallyListItem.Title.Text(text = getString(StringResourceIds4.parking_confirmation_credit_title), null),
        trailing = { Text(text = creditText, color = LocalColorPalette.current.textPositive) },
    )
}

@Composable
fun formatCreditAmount(credits: CreditsState): String? {
    return if (credits is CreditsState.Available) {
        // Zero or negative credit gives null, so no credit row is shown.
        if (credits.amount > 0) rememberFormattedPrice(credits.amount, credits.currency) else null
    } else {
        null
    }
}
