/*
 * Holds Adyen Google Pay component data together with optional Google Pay PaymentData and input
 * and readiness flags.
 */
package unnamed

import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.GooglePayPaymentMethod
import com.google.android.gms.wallet.PaymentData

data class GooglePayComponentState(
    val data: PaymentComponentData<GooglePayPaymentMethod>,
    override val isInputValid: Boolean,
    override val isReady: Boolean,
    val paymentData: PaymentData?
) : PaymentState<GooglePayPaymentMethod> {

    /**
     * True only when both input validity and readiness hold.
     */
    override val isValid: Boolean
        get() = isInputValid && isReady
}
