// Stand-in for the Adyen Checkout Android v5 components-core module (com.adyen.checkout.components.core), which
// Maven Central does not serve (only the 4.x line is served). Plain models with the fields the app fills in; the
// payment components built on them never take a payment in the stand-in.
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.exception.CheckoutException
import org.json.JSONObject
import java.util.Currency
import java.util.Locale

data class Amount @JvmOverloads constructor(var currency: String? = null, var value: Long = 0)

/** A payment method as the checkout backend describes it. */
data class PaymentMethod @JvmOverloads constructor(
    var type: String? = null,
    var name: String? = null,
    var configuration: Configuration? = null,
)

/** The configuration part of a payment method (Google Pay's merchant ids). */
data class Configuration @JvmOverloads constructor(
    var merchantId: String? = null,
    var gatewayMerchantId: String? = null,
)

enum class AnalyticsLevel { ALL, NONE }

data class AnalyticsConfiguration @JvmOverloads constructor(val level: AnalyticsLevel? = null)

class CheckoutConfiguration @JvmOverloads constructor(
    override val environment: Environment,
    override val clientKey: String,
    override val amount: Amount? = null,
    override val analyticsConfiguration: AnalyticsConfiguration? = null,
    override val shopperLocale: Locale? = null,
) : com.adyen.checkout.components.core.internal.Configuration

/** Currencies the checkout accepts: those ISO 4217 knows. */
object CheckoutCurrency {
    @JvmStatic
    fun isSupported(currencyCode: String?): Boolean = find(currencyCode) != null

    @JvmStatic
    fun find(currencyCode: String?): Currency? =
        currencyCode?.takeIf { it.length == 3 }?.let { code -> Currency.getAvailableCurrencies().firstOrNull { it.currencyCode == code } }
}

/** Result data of an action (a redirect or 3DS2 step), to be sent to the backend's payments/details call. */
data class ActionComponentData @JvmOverloads constructor(var paymentData: String? = null, var details: JSONObject? = null)

/** What a payment component submits. */
data class PaymentComponentData<T : PaymentMethodDetails> @JvmOverloads constructor(
    var paymentMethod: T? = null,
)

/** An error reported by a component. */
class ComponentError(val exception: CheckoutException)

/** Tells whether a payment method can be used on this device. */
fun interface ComponentAvailableCallback {
    fun onAvailabilityResult(isAvailable: Boolean, paymentMethod: PaymentMethod)
}
