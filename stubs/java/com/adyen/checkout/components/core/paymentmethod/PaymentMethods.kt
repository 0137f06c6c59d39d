// Stand-in for the payment method details of Adyen Checkout Android v5 (not served by Maven Central).
package com.adyen.checkout.components.core.paymentmethod

abstract class PaymentMethodDetails {
    abstract var type: String?
}

data class GooglePayPaymentMethod @JvmOverloads constructor(
    override var type: String? = "googlepay",
    var googlePayToken: String? = null,
    var googlePayCardNetwork: String? = null,
) : PaymentMethodDetails()
