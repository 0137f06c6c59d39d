/*
 * Renders the unpaid-invoices screen from an invoice-list state. With no unpaid invoices it shows
 * an empty-state title and description. Otherwise it shows a scrollable list with an optional
 * banner above it and an optional pay button pinned below. Item clicks go to the caller's
 * onInvoiceClick, and pay clicks go to onPayClicked together with the whole state.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.android.payments.invoices.InvoiceViewData
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel
import net.quarotro.rally.components.PayInvoicesButton

@Composable
fun InvoicesContent(
    state: InvoicesListViewModel.InvoiceState.InvoiceList,
    onInvoiceClick: (InvoiceViewData) -> Unit,
    onPayClicked: (InvoicesListViewModel.InvoiceState.InvoiceList) -> Unit,
    modifier: Modifier
) {
    if (state.unpaidInvoices.isEmpty()) {
        // The empty state uses its own fixed padding and ignores the caller's modifier, which is
        // applied only to the non-empty layout.
        TitleDescription(
            title = stringResource(R.string.invoices_unpaid_empty_title),
            description = stringResource(R.string.invoices_unpaid_empty_description),
            modifier = Modifier.padding(16.dp)
        )
    } else {
        Column(modifier = modifier) {
            // weight(1f) gives the scrolling part the space left over after the pay button, so the
            // button stays visible at the bottom instead of scrolling away with the list.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // At most one banner is shown: when both flags are set, the unpaid-invoice error
                // banner takes precedence over the new-invoice info banner.
                if (state.showUnpaidInvoiceBanner) {
                    PaymentSettingsSections.InfoMessageBanner(
                        InfoMessage(
                            title = stringResource(R.string.invoices_unpaid_banner_title),
                            message = stringResource(R.string.invoices_unpaid_banner_body),
                            style = InfoMessage.Style.ERROR, type = null, section = null
                        ),
                        style = InfoMessage.Style.ERROR
                    )
                } else if (state.showNewInvoiceBanner) {
                    PaymentSettingsSections.InfoMessageBanner(
                        InfoMessage(
                            title = stringResource(R.string.invoices_new_banner_title),
                            message = stringResource(R.string.invoices_new_banner_description),
                            style = InfoMessage.Style.INFO, type = null, section = null
                        ),
                        style = InfoMessage.Style.INFO
                    )
                }
                // The items sit 16dp below the banner, or 16dp below the top of the scroll area
                // when no banner is shown.
                InvoiceListComposable.InvoiceListItems(
                    invoices = state.unpaidInvoices.toImmutableList(),
                    onInvoiceClick = onInvoiceClick,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
            // The button is drawn in the palette's error color and passes the same state it was
            // rendered from back through onPayClicked.
            if (state.showPayInvoiceButton) {
                PayInvoicesButton(
                    priceString = state.payButtonTitle,
                    modifier = Modifier.padding(16.dp),
                    onClick = { onPayClicked(state) },
                    contentColor = LocalColorPalette.current.error
                )
            }
        }
    }
}
