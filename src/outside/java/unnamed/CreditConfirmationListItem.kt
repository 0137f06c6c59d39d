package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun creditConfirmationListItem(state: CreditsState): RallyListItem.Model? {
    val context = LocalContext.current
    val iconResId = LocalRallyIcons.current.creditIcon
    // Returns null, and so no item, when there is no credit text to show.
    val formattedCredit = creditAmountText(state) ?: return null
    // The model is rebuilt only when the credit text or the context changes, so a change of icon
    // alone does not rebuild it.
    return remember(formattedCredit, context) {
        val title = ListItemMapper.toPlainLabel(context.getString(R.string.parking_confirmation_credit_title))
        RallyListItem.Model(
            icon = iconResId,
            title = title,
            value = RallyListItem.TrailingValue(formattedCredit, RallyListItem.Status.POSITIVE),
        )
    }
}
