/*
 * Compiled composable lambda that lays out the invoice view state inside the given padding,
 * re-running only when needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.quarotro.android.payments.invoices.ui.ViewStateContent
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel
import androidx.compose.foundation.layout.PaddingValues

class InvoicesListContent(
    val uiState: InvoicesListViewModel.UiState,
    val onInvoiceSelected: (Any?) -> Unit,
    val onFilterChanged: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val onRefresh: () -> Unit
) : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(values: PaddingValues, composer: Composer?, bits: Int) {
        var bits = bits
        // When bits 2 and 4 are both clear, the composer is asked whether values changed, and 4
        // (changed) or 2 (same) is recorded.
        if ((bits and 6) == 0) {
            bits = bits or (if (composer!!.changed(values)) 4 else 2)
        }
        // The first argument is false only when bits 16 and 2 are set and bit 1 is clear. composer
        // must be non-null.
        if (composer!!.shouldExecute((bits and 19) != 18, bits and 1)) {
            val modifier = Modifier
                .paddingWithValues(values)
                .then(fillMax)
            ViewStateContent(
                uiState, onInvoiceSelected, onFilterChanged,
                onRetry, onRefresh, modifier, composer as Composer?, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
