/*
 * Renders the paid-invoices tab. When the state holds paid invoices, a vertically scrolling column
 * shows the invoice rows, then a 16dp gap, then an optional disclaimer and footer. Otherwise an
 * empty-state title and description are shown instead. Taps on invoices and on disclaimer links go
 * straight to the caller's callbacks. Both composables read the same InvoiceList state.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel
import net.quarotro.android.payments.invoices.InvoiceViewData

@Composable
internal fun InvoiceDetailsContent(
    state: InvoicesListViewModel.InvoiceState.InvoiceList,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Each block below draws only when its state value is non-null, so the column is empty when
    // both the disclaimer and the footer are null.
    Column(modifier = modifier) {
        state.b2bDisclaimer?.let {
            // Converts the disclaimer to an annotated string using the palette's primary and
            // secondary text colours; the click handler below looks up annotations in this text.
            it.toSpanned().toAnnotatedString(LocalColorPalette.current.primary, LocalColorPalette.current.textSecondary, false)
        }?.let { text ->
            LinkText(
                text = text,
                modifier = Modifier.padding(bottom = 16.dp),
                style = LocalAppTypography.current.bodySmall,
                // Forwards the annotation under the tapped offset
                onClick = { offset ->
                    text.getStringAnnotations(offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
                },
            )
        }
        // The footer is plain secondary-coloured text with no link handling.
        state.footerMessage?.let {
            Text(
                text = it,
                modifier = Modifier.padding(bottom = 16.dp),
                style = LocalAppTypography.current.bodySmall,
                color = LocalColorPalette.current.textSecondary,
            )
        }
    }
}

@Composable
internal fun PaidInvoicesList(
    state: InvoicesListViewModel.InvoiceState.InvoiceList,
    onInvoiceClick: (InvoiceViewData) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
) {
    // The disclaimer and footer appear only alongside a non-empty list, because the empty branch
    // never calls InvoiceDetailsContent.
    if (state.paidInvoices.isNotEmpty()) {
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState()),
        ) {
            InvoiceListComposable.InvoiceListItems(
                invoices = state.paidInvoices.toImmutableList(), modifier = Modifier.padding(horizontal = 16.dp), onInvoiceClick = onInvoiceClick
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Passes the same state on, so the disclaimer and footer scroll together with the
            // invoice rows.
            InvoiceDetailsContent(state, onLinkClick, Modifier.padding(horizontal = 16.dp))
        }
    } else {
        // This branch builds its own fill-size modifier with 16dp padding rather than using the
        // modifier that was passed in.
        TitleDescription(
            title = stringResource(R.string.invoices_paid_empty_title),
            description = stringResource(R.string.invoices_paid_empty_description),
            modifier = Modifier.fillMaxSize().padding(16.dp),
        )
    }
}
