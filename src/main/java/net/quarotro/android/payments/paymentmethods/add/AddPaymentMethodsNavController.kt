/*
 * Declares how a caller opens the add-payment-method flow and gets its outcome back. A caller
 * navigates with a result key and an origin, and a composable registration later passes a
 * PaymentMethodsState with that key to a handler.
 */
package net.quarotro.android.payments.paymentmethods.add

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import unnamed.TypedNavigator
import unnamed.ResultKey

interface AddPaymentMethodsNavController {

    @Keep
    enum class From(val value: String) {
        PAYMENT_SELECTOR("payment-selector"),
        PAYMENT_SETTINGS("payment-settings"),
        B2B_SUBSCRIPTIONS("b2b-subscriptions")
    }

    fun navigateToAddPaymentMethod(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        webActionUrl: String,
        from: From
    )

    interface PaymentMethodsState {
        val isMoPAdded: Boolean

        val parkingUserId: Long
    }

    @Composable
    fun registerResultHandler(handler: (PaymentMethodsState, ResultKey) -> Unit)
}
