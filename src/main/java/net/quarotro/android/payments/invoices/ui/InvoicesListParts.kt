package net.quarotro.android.payments.invoices.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import unnamed.InvoicesStrings
import unnamed.TopBar
import unnamed.TopBarConfig

// The invoices page's top bar and tab, declared nowhere; written from
// InvoicesListScreen's calls (only the values it passes). The tabs are unnamed.InvoicesContent and
// unnamed.PaidInvoicesList.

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
