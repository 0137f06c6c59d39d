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
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel
import net.quarotro.rally.components.PayInvoicesButton

@Composable
fun InvoicesContent(
    state: InvoicesListViewModel.ViewState.Content,
    onInvoiceClick: (UnpaidInvoice) -> Unit,
    onPayClicked: (InvoicesListViewModel.ViewState.Content) -> Unit,
    modifier: Modifier
) {
    // An empty list shows only the empty state; banners and the pay button are skipped.
    if (state.invoices.isEmpty()) {
        EmptyUnpaidInvoicesScreenState(
            emptyTextTitle = stringResource(R.string.invoices_unpaid_empty_title),
            emptyTextMessage = stringResource(R.string.invoices_unpaid_empty_description),
            modifier = t8h.c.padding(16.dp)
        )
    } else {
        Column(modifier = modifier) {
            // weight(1f) lets the scrolling list take the leftover height so the pay button stays
            // pinned at the bottom.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The unpaid banner takes precedence; the new-invoices banner shows only when it
                // is off.
                if (state.showUnpaidBanner) {
                    InfoMessageBanner(
                        title = stringResource(R.string.invoices_unpaid_banner_title),
                        message = stringResource(R.string.invoices_unpaid_banner_body),
                        style = InfoMessage.Style.ERROR
                    )
                } else if (state.showNewInvoicesBanner) {
                    InfoMessageBanner(
                        title = stringResource(R.string.invoices_new_banner_title),
                        message = stringResource(R.string.invoices_new_banner_description),
                        style = InfoMessage.Style.INFO
                    )
                }
                InvoicesList(
                    invoices = state.invoices.toImmutableList(),
                    onInvoiceClick = onInvoiceClick,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
            if (state.showPayButton) {
                PayInvoicesButton(
                    priceString = state.priceString,
                    modifier = Modifier.padding(16.dp),
                    onClick = { onPayClicked(state) },
                    contentColor = RallyTheme.colors.alertNegative
                )
            }
        }
    }
}
