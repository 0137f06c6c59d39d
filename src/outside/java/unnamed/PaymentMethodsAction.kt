/*
 * Deferred action that switches on kind. Kind 0 calls a Boolean callback with true, 1 navigates
 * back from the payment methods page, 2 refreshes the hint and placeholder, and other kinds pass
 * target as a string to ValidationUtils.k.
 */
package unnamed

import com.braze.support.ValidationUtils
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity

class PaymentMethodsAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (target as (Boolean) -> Unit)(true)
            1 -> (target as PaymentMethodsPageActivity).navigationService.navigateBack()
            2 -> (target as HintPlaceholderController).updateHintAndPlaceholder()
            else -> ValidationUtils.k(target as String)
        }
}
