package net.quarotro.android.payments.paymentmethods.webcardview.ui

import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launch effect of the [WebCardViewScreen]: tracks the view and fetches the credit card URL.
 */
suspend fun CoroutineScope.webCardViewScreenEffect(
    viewModel: WebCardViewModel,
    onDismiss: () -> Unit,
) {
    // The view is tracked before the fetch starts, so it is recorded even if fetching the URL
    // fails or dismisses the screen.
    viewModel.webCardViewTracking.onStopped()
    // False is passed as the second argument of fetchCreditCardUrl; onDismiss is handed on to it.
    viewModel.fetchCreditCardUrl(onDismiss, false)
}
