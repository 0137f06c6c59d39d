package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.payments.invoices.InvoiceViewData
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyList

/**
 * Renders invoices as a list of standard items with a status badge and optional click.
 */
object InvoiceListComposable {

    @Composable
    @JvmStatic
    fun InvoiceListItems(invoices: ItemList<InvoiceViewData>,
                         onInvoiceClick: (InvoiceViewData) -> Unit,
                         modifier: Modifier?) {
        val items = invoices.map { item ->
            RallyListItem.Standard(
                leadingIcon = LocalDimens.current.invoiceIcon,
                title = RallyListItem.Title.Text(item.title, null),
                description = RallyListItem.Description.Text(item.description),
                badge = RallyListItem.Badge(
                    text = item.statusText,
                    status = when (item.status) {
                        InvoiceViewData.Status.New -> RallyListItem.Status.PRIMARY
                        InvoiceViewData.Status.Paid -> RallyListItem.Status.DEFAULT
                        InvoiceViewData.Status.Unpaid -> RallyListItem.Status.NEGATIVE
                    }
                ),
                trailingIcon = LocalDimens.current.navigationIcon,
                onClicked = if (item.clickable) {
                    { onInvoiceClick(item) }
                } else null
            )
        }

        RallyList(
            ItemLists.toItemList(items),
            modifier = modifier
        )
    }
}
