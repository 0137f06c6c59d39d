package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.rally.components.BannerType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The private account's parts of the single method-of-payment settings layout.
 */
object PaymentSettingsSections {

    /**
     * The payment device as one list row; a click on it calls [onClick].
     */
    @Composable
    fun PaymentDeviceRow(
        paymentDeviceView: PaymentDeviceView,
        onClick: () -> Unit,
    ) {
        RallyList(persistentListOf(PaymentListItemFactory.buildListItem(paymentDeviceView, onClick)))
    }

    /**
     * Shows the private account title, then either the single payment method details and actions
     * or, without a method of payment, a single create-account item.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun PrivateAccountSection(
        hasMop: Boolean,
        privateSingleMopPaymentInfo: SingleMopPaymentInfo,
        message: InfoMessage?,
        privateCreditInfo: CreditInfo,
        actions: SingleMopPaymentSettingsButtonActions,
        modifier: Modifier = Modifier,
        parkingFineReference: String?,
    ) {
        // The semantics block has no inputs, so it is the same on every composition; it exposes
        // the rows' test tags as resource ids, as the business payment settings page does.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp)
                .semantics { testTagsAsResourceId = true },
        ) {
            Text(
                text = stringResource(R.string.payment_settings_screen_private_title),
                color = LocalColorPalette.current.textColor,
                style = LocalAppTypography.current.sectionTitle,
            )
            Spacer(Modifier.height(12.dp))
            if (hasMop) {
                PrivateSingleMopDetails(privateSingleMopPaymentInfo, privateCreditInfo, message, actions)
                // The fine's action captures actions and the reference, so a change in either
                // rebuilds it.
                val onPayParkingFine: (() -> Unit)? =
                    if (parkingFineReference == null) {
                        null
                    } else {
                        remember(actions, parkingFineReference) {
                            { actions.onPayFineSelected(parkingFineReference) }
                        }
                    }
                val onPromotions =
                    if (privateSingleMopPaymentInfo.hasMOP) actions.onPromotionsSelected else null
                val onInvoices =
                    if (privateSingleMopPaymentInfo.showInvoices) actions.onInvoicesSelected else null
                PrivateActionsList(privateSingleMopPaymentInfo, onPayParkingFine, onPromotions, onInvoices)
            } else {
                RallyList(
                    persistentListOf(
                        actionItem(
                            LocalAccountIconResources.current.addIcon,
                            stringResource(R.string.payment_settings_screen_create_private_account_title),
                            actions.onAddPrivateAccountSelected,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Emits nothing when all three actions are null; otherwise it builds a column holding only the
     * items whose callbacks are present.
     */
    @Composable
    fun PrivateActionsList(
        info: SingleMopPaymentInfo,
        onPayParkingFine: (() -> Unit)?,
        onPromotions: (() -> Unit)?,
        onInvoices: ((Long) -> Unit)?,
    ) {
        if (onPayParkingFine == null && onPromotions == null && onInvoices == null) {
            return
        }
        Column {
            Spacer(Modifier.height(16.dp))
            val items = ArrayList<RallyListItem>()
            if (onPayParkingFine != null) {
                val openIcon = LocalAccountIconResources.current.externalLinkIcon
                items.add(
                    RallyListItem.Standard(
                        icon = LocalAccountIconResources.current.parkingFineIcon,
                        title = RallyListItem.Title.Text(stringResource(R.string.payment_settings_screen_pay_parking_fine)),
                        trailing = { Icon(painterResource(openIcon), contentDescription = null) },
                        onClick = onPayParkingFine,
                    ),
                )
            }
            if (onPromotions != null) {
                items.add(
                    RallyListItem.Navigation(
                        icon = LocalAccountIconResources.current.discountIcon,
                        title = RallyListItem.Title.Text(stringResource(R.string.promotions_screen_title)),
                        onClick = onPromotions,
                    ),
                )
            }
            if (onInvoices != null) {
                val invoiceCount = info.unpaidInvoicesCount
                // Rebuilt when the info or the invoices callback changes; an account without a
                // billing account id opens nothing.
                val invoicesAction = remember(info, onInvoices) {
                    { info.billingAccountId?.let { onInvoices(it) }; Unit }
                }
                items.add(
                    RallyListItem.Custom(
                        icon = LocalAccountIconResources.current.invoiceIcon,
                        trailingIcon = LocalAccountIconResources.current.chevronRightIcon,
                        onClick = invoicesAction,
                        content = { InvoicesRow(invoiceCount) },
                    ),
                )
            }
            RallyList(
                items.toImmutableList(),
                Modifier.testTag("paymentSettingScreen_private_actions_view"),
            )
        }
    }

    /**
     * The invoices row's body: its title and, for a positive [unpaidCount], the count badge at the
     * row's end; the row's description says the count.
     */
    @Composable
    private fun InvoicesRow(unpaidCount: Int) {
        val unpaidText = stringResource(R.string.payments_unpaid_invoices)
        val invoicesText = stringResource(R.string.payment_settings_screen_invoices)
        val description = remember(unpaidCount, invoicesText, unpaidText) {
            PluralizedContentDescription(unpaidCount, invoicesText, unpaidText)
        }
        Row(
            modifier = Modifier.fillMaxWidth().semantics { description(this) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = invoicesText, style = LocalAppTypography.current.bodyEmphasisMedium)
            Spacer(Modifier.weight(1.0f))
            if (unpaidCount > 0) {
                DotBadge(BadgeState.BadgeNumber(unpaidCount))
            }
        }
    }

    /**
     * The credits row: a 16dp gap and the credit amount; a click opens the credit overview with
     * the balance, the discounts and the parking credit.
     */
    @Composable
    fun PrivateCreditInfoRow(
        creditAmount: String,
        creditInfo: CreditInfo,
        actions: SingleMopPaymentSettingsButtonActions,
    ) {
        val onClick = remember(creditInfo, actions) {
            {
                actions.onPrivateCreditInfoSelected(
                    creditAmount,
                    creditInfo.availableDiscounts,
                    creditInfo.availableParkingCredit,
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        PrivateCreditsContent(creditAmount, onClick)
    }

    /**
     * The add-payment-method item of an account without a method of payment; an account without a
     * billing account id adds nothing.
     */
    @Composable
    fun PrivateAddPaymentSection(
        privateSingleMopPaymentInfo: SingleMopPaymentInfo,
        actions: SingleMopPaymentSettingsButtonActions,
    ) {
        val onClick = remember(privateSingleMopPaymentInfo, actions) {
            {
                privateSingleMopPaymentInfo.billingAccountId?.let { actions.onPaymentMethodForPrivateAdd(it) }
                Unit
            }
        }
        RallyList(
            persistentListOf(
                actionItem(
                    LocalAccountIconResources.current.addIcon,
                    stringResource(R.string.payment_settings_screen_add_payment_method),
                    onClick,
                ),
            ),
            Modifier.testTag("paymentSettingScreen_add_private_payment_method_button"),
        )
    }

    /**
     * Shows an optional message banner, then either the payment device row or an add-method item,
     * and finally the credits row when credits exist.
     */
    @Composable
    fun PrivateSingleMopDetails(
        info: SingleMopPaymentInfo,
        creditInfo: CreditInfo,
        message: InfoMessage?,
        actions: SingleMopPaymentSettingsButtonActions,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier) {
            // A message without a style shows no banner and no spacing.
            val style = message?.style
            if (message != null && style != null) {
                InfoMessageBanner(message, style)
                Spacer(Modifier.height(8.dp))
            }
            if (info.hasMOP) {
                val onClick = remember(info, actions) {
                    { actions.onUpdatePaymentMethodPrivateSelected(info.billingAccountId) }
                }
                info.paymentViewData?.let { PaymentDeviceRow(it, onClick) }
            } else {
                PrivateAddPaymentSection(info, actions)
            }
            creditInfo.balance?.let { PrivateCreditInfoRow(it, creditInfo, actions) }
        }
    }

    /**
     * An action row: the icon and the title in the primary colour; a click calls [onClick].
     */
    fun actionItem(icon: Int, title: String, onClick: () -> Unit): RallyListItem.Standard =
        RallyListItem.Standard(
            icon = icon,
            title = RallyListItem.Title.Text(title, RallyListItem.Status.PRIMARY),
            onClick = onClick,
        )

    /**
     * The banner of a payment settings info message, in the look of its [style].
     */
    @Composable
    fun InfoMessageBanner(message: InfoMessage, style: InfoMessage.Style) {
        Banner(
            bannerType = when (style) {
                InfoMessage.Style.ERROR -> BannerType.ERROR
                InfoMessage.Style.WARNING -> BannerType.WARNING
                InfoMessage.Style.INFO -> BannerType.INFO
            },
            title = message.title,
            body = message.message,
        )
    }
}
