/*
 * Handles a payment sheet result: a selected payment method calls the view model's onDismiss, a
 * dismissal does nothing, and the key goes unread.
 */
package unnamed

import net.quarotro.android.accountpage.business.BusinessDetailsViewModel

class AccountResultHandler(
    private val viewModel: BusinessDetailsViewModel,
) : (PaymentSheetResult, ResultKey) -> Unit {
    override fun invoke(result: PaymentSheetResult, key: ResultKey) {
        when (result) {
            is PaymentSheetResult.PaymentMethodSelected -> viewModel.onDismiss()
            is PaymentSheetResult.Dismissed -> {}
        }
    }
}
