/*
 * Handles an invoice URL by first tracking an InvoicePayButtonTapped event through the view
 * model's tracker, then asking the router to open it.
 */
package unnamed

import kotlin.jvm.functions.Function1
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel

class OpenInvoiceUrlHandler(
    val viewModel: InvoicesListViewModel, val urlRouter: UrlRouter
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        viewModel.analytics.tracker.track(InvoicePayButtonTapped())
        urlRouter.openUrl(url)
    }
}
