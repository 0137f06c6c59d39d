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

/**
 * Shows the optional link text and footnote of a paid invoice state; either may be absent, leaving
 * an empty column.
 */
@Composable
internal fun InvoiceDetailsContent(
    state: InvoicesListViewModel.UiState.Paid,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The link is built only when linkHtml is non-null, so a missing link renders nothing
        // rather than empty text.
        state.linkHtml?.let {
            it.htmlResource(ContentColor.primaryPurple, ContentColor.secondary)
        }?.let { text ->
            LinkText(
                text = text,
                modifier = Modifier.padding(bottom = 16.dp),
                style = EPType.labelSmallRegular,
                // Forwards the annotation under the tapped offset
                onItemClick = { offset ->
                    text.getStringAnnotations(offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
                },
            )
        }
        state.footnote?.let {
            Text(
                text = it,
                modifier = Modifier.padding(bottom = 16.dp),
                style = EPType.labelSmallRegular,
                color = ContentColor.secondary,
            )
        }
    }
}

@Composable
internal fun PaidInvoicesList(
    state: InvoicesListViewModel.UiState.Paid,
    onInvoiceClick: (InvoiceInfoDTO) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
) {
    // An empty invoice list shows the empty-state title and description instead of the list and
    // its details.
    if (state.invoices.isNotEmpty()) {
        // The whole column scrolls, so the link and footnote sit below the last invoice rather
        // than pinned.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState()),
        ) {
            InvoiceListItems(
                items = state.invoices.toImmutableList(), modifier = Modifier.padding(horizontal = 16.dp), onItemClick = onInvoiceClick
            )

            Spacer(modifier = Modifier.height(16.dp))
            // The details follow the list with a 16 dp gap and share its horizontal padding.
            InvoiceDetailsContent(state, onLinkClick, Modifier.padding(horizontal = 16.dp))
        }
    } else {
        TitleDescription(
            title = stringResource(R.string.invoices_paid_empty_title),
            description = stringResource(R.string.invoices_paid_empty_description),
            modifier = Modifier.fillMaxSize().padding(16.dp),
        )
    }
}
