/*
 * Carries an optional payment method error type, null by default.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.start.ui.states.ErrorType

data class PaymentMethodErrorState(
    val errorType: ErrorType? = null
)
