package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.rally.components.list.RallyListItem

/**
 * The charging confirmation's account rows in the park-and-charge summary (declared nowhere; written from
 * their callers, ChargingSessionSection's account row and ChargingWithParkingOptionWithSingleAccountContent's payment
 * row): the account (private or business, as the charging-only payment row words it) with its payment method and card,
 * and the add-payment row when there is no account; both hand their tap to [onItemSelected].
 */
@Composable
fun createAccountListItem(accountPaymentState: AccountPaymentState, onItemSelected: () -> Unit): RallyListItem {
    val method = PaymentTypeLabelMapper(LocalContext.current).displayNameFor(accountPaymentState.paymentType)
    return RallyListItem.Clickable(
        leadingImage = PaymentMethodType.fromValue(accountPaymentState.paymentType).iconRes,
        title = ListItemMapper.title(
            stringResource(
                if (accountPaymentState.isPrivate) R.string.charging_flow_confirm_charging_payment_account_private
                else R.string.charging_flow_confirm_charging_payment_account_business
            )
        ),
        onClick = onItemSelected,
        description = ListItemMapper.description(method + (accountPaymentState.cardNumber?.let(" *"::plus) ?: "")),
    )
}

/** The add-payment row (the charging-only payment row's, PaymentRowMapper's PaymentInfoUnavailable). */
@Composable
fun createAddMopListItem(onItemSelected: () -> Unit): RallyListItem = RallyListItem.Clickable(
    leadingImage = LocalIcons.current.addCreditCard,
    title = ListItemMapper.title(stringResource(R.string.charging_flow_confirm_add_payment)),
    onClick = onItemSelected,
)
