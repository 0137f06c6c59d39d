package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.list.RallyListItem

/**
 * The row of an account as the parking summary's scaffold content builds it (compiled form:
 * ParkingSummaryContent): no account gives no row; an account with a payment method shows that
 * payment method's row, otherwise the account's icon and title.
 */
@Composable
fun accountListItem(account: AccountItem?): RallyListItem? {
    if (account == null) return null
    val payment = account.paymentViewData
    if (payment != null) return PaymentListItemFactory.buildListItem(payment, null, null)
    return RallyListItem.Standard(
        icon = account.leadingIconRes?.let { PaymentListItemFactory.resolveIcon(it) },
        title = RallyListItem.Title.Plain(account.title),
    )
}
