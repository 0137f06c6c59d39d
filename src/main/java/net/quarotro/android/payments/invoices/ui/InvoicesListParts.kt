package net.quarotro.android.payments.invoices.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import net.quarotro.android.payments.invoices.InvoiceViewData
import unnamed.InvoicesStrings
import unnamed.LocalAccountIconResources
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.TopBar
import unnamed.TopBarConfig

// Wave 25 (invoices): the invoices page's top bar and tab, declared nowhere; written from
// InvoicesListScreen's calls (only the values it passes).

/**
 * The page's top bar: the invoices title, collapsing with the content, and the back arrow
 * running [onNavigationClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InternalNavigationTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onNavigationClick: (() -> Unit)?,
) {
    TopBar(
        scrollBehavior = scrollBehavior,
        config = TopBarConfig.Text(stringResource(InvoicesStrings.invoices_list_screen_title)),
        showBackArrow = true,
        onBackClick = onNavigationClick,
    )
}

/**
 * One tab of the pager: the tab's invoices as rows (as unnamed.InvoiceListComposable draws them:
 * the invoice icon, the status coloured New/Paid/Unpaid as primary/default/negative); a row's tap
 * ([onInvoiceClick]) downloads the invoice. [onLinkClick] and [onPayClick] are what the screen
 * hands the tab; no value of the list carries a link or the pay address, so the rows use neither.
 */
@Composable
internal fun InvoicesPaymentTab(
    list: List<InvoiceViewData>,
    onInvoiceClick: (InvoiceViewData) -> Unit,
    onLinkClick: (String) -> Unit,
    onPayClick: ((String) -> Unit)? = null,
) {
    val icon = LocalAccountIconResources.current.invoiceIcon
    RallyList(
        list.map { invoice ->
            RallyListItem.Standard(
                icon = icon,
                title = RallyListItem.Title.Text(invoice.title),
                subtitle = RallyListItem.Subtitle.Lines(persistentListOf(invoice.subtitle)),
                clickable = invoice.canDownload,
                onClick = { onInvoiceClick(invoice) },
                text = RallyListItem.TextRow(
                    invoice.statusDescription,
                    when (invoice.status) {
                        InvoiceViewData.Status.New -> RallyListItem.Status.PRIMARY
                        InvoiceViewData.Status.Paid -> RallyListItem.Status.DEFAULT
                        InvoiceViewData.Status.Unpaid -> RallyListItem.Status.NEGATIVE
                    },
                ),
            )
        }.toImmutableList(),
        Modifier.padding(horizontal = 16.dp),
    )
}
