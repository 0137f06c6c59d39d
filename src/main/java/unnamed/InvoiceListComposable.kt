/*
 * Turns a list of invoice view data into standard list rows and shows them in one list component.
 * Each invoice becomes a row with the invoice icon, its title, one subtitle line, a status text
 * whose colour role follows the invoice status, and a chevron.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.invoices.InvoiceViewData
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyList

object InvoiceListComposable {

    @Composable
    @JvmStatic
    fun InvoiceListItems(invoices: ImmutableList<InvoiceViewData>,
                         onInvoiceClick: (InvoiceViewData) -> Unit,
                         modifier: Modifier?) {
        // Icons come from the composition local, so the resources in scope at the call site decide
        // both icons. Rows whose canDownload is false are not clickable and get a null onClick, so
        // tapping them never reaches onInvoiceClick.
        val items = invoices.map { item ->
            RallyListItem.Standard(
                icon = LocalAccountIconResources.current.invoiceIcon,
                title = RallyListItem.Title.Text(item.title, null),
                subtitle = RallyListItem.Subtitle.Lines(persistentListOf(item.subtitle)),
                text = RallyListItem.TextRow(
                    text = item.statusDescription,
                    status = when (item.status) {
                        // New maps to primary, paid to default and unpaid to negative. Because the
                        // when is used as a value it must be exhaustive, so a new status needs a
                        // branch here.
                        InvoiceViewData.Status.New -> RallyListItem.Status.PRIMARY
                        InvoiceViewData.Status.Paid -> RallyListItem.Status.DEFAULT
                        InvoiceViewData.Status.Unpaid -> RallyListItem.Status.NEGATIVE
                    }
                ),
                trailing = { Icon(painterResource(LocalAccountIconResources.current.chevronRightIcon), contentDescription = null) },
                clickable = item.canDownload,
                onClick = if (item.canDownload) {
                    { onInvoiceClick(item) }
                } else null
            )
        }

        // A null modifier falls back to the empty Modifier.
        RallyList(
            items.toImmutableList(),
            modifier = modifier ?: Modifier
        )
    }
}
