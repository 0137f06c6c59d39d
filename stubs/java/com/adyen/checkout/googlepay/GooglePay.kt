// Stand-in for the Google Pay component of Adyen Checkout Android v5 (com.adyen.checkout.googlepay), which Maven
// Central does not serve. A payment service, so a plain stand-in: the availability check asks the Google Pay
// stand-in (com.google.android.gms.wallet), which answers "unavailable" unless a test sets otherwise.
package com.adyen.checkout.googlepay

import android.app.Application
import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.ComponentAvailableCallback
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.exception.CheckoutException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

data class MerchantInfo @JvmOverloads constructor(var merchantName: String? = null, var merchantId: String? = null)

class GooglePayUnavailableException : CheckoutException("Google Pay is not available")

class GooglePayConfiguration private constructor(
    override val environment: Environment,
    override val clientKey: String,
    override val amount: Amount?,
    val merchantInfo: MerchantInfo?,
    val allowedAuthMethods: List<String>?,
    val allowedCardNetworks: List<String>?,
    val isEmailRequired: Boolean,
    val isExistingPaymentMethodRequired: Boolean,
    val isShippingAddressRequired: Boolean,
    val isBillingAddressRequired: Boolean,
) : com.adyen.checkout.components.core.internal.Configuration {
    /**
     * Fixed at null in this stub, whereas Adyen's GooglePayConfiguration keeps the shopper locale
     * and analytics settings given to its builder.
     */
    override val shopperLocale: Locale? get() = null
    override val analyticsConfiguration: AnalyticsConfiguration? get() = null

    /** Google Pay's test environment for Adyen's test environment, production otherwise. */
    val googlePayEnvironment: Int
        get() = if (environment == Environment.TEST) WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION

    /**
     * This stub's builder has no setter for the Google Pay environment, so the environment always
     * follows the Adyen environment; Adyen's builder also lets the app set it directly.
     */
    class Builder(private val environment: Environment, private val clientKey: String) {
        /** The app builds its configuration from the environment alone; the stand-in needs no client key. */
        constructor(environment: Environment) : this(environment, "")

        private var amount: Amount? = null
        private var merchantInfo: MerchantInfo? = null
        private var allowedAuthMethods: List<String>? = null
        private var allowedCardNetworks: List<String>? = null
        private var emailRequired = false
        private var existingPaymentMethodRequired = false
        private var shippingAddressRequired = false
        private var billingAddressRequired = false

        fun setAmount(value: Amount) = apply { amount = value }
        fun setMerchantInfo(value: MerchantInfo) = apply { merchantInfo = value }
        fun setAllowedAuthMethods(value: List<String>?) = apply { allowedAuthMethods = value }
        fun setAllowedCardNetworks(value: List<String>?) = apply { allowedCardNetworks = value }
        fun setEmailRequired(value: Boolean) = apply { emailRequired = value }
        fun setExistingPaymentMethodRequired(value: Boolean) = apply { existingPaymentMethodRequired = value }
        fun setShippingAddressRequired(value: Boolean) = apply { shippingAddressRequired = value }
        fun setBillingAddressRequired(value: Boolean) = apply { billingAddressRequired = value }

        fun build(): GooglePayConfiguration = GooglePayConfiguration(
            environment, clientKey, amount, merchantInfo, allowedAuthMethods, allowedCardNetworks, emailRequired,
            existingPaymentMethodRequired, shippingAddressRequired, billingAddressRequired,
        )
    }
}

object GooglePayComponent {
    @JvmField
    val PROVIDER = Provider()

    class Provider internal constructor() {
        /** Asks Google Pay whether it can pay with the configured card networks; answers on the caller's callback. */
        fun isAvailable(
            application: Application,
            paymentMethod: PaymentMethod,
            checkoutConfiguration: GooglePayConfiguration,
            callback: ComponentAvailableCallback,
        ) {
            val request = JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("allowedPaymentMethods", JSONArray().put(JSONObject()
                    .put("type", "CARD")
                    .put("parameters", JSONObject()
                        .put("allowedAuthMethods", JSONArray(checkoutConfiguration.allowedAuthMethods ?: listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
                        .put("allowedCardNetworks", JSONArray(checkoutConfiguration.allowedCardNetworks ?: emptyList<String>())))))
            val client = Wallet.getPaymentsClient(application,
                Wallet.WalletOptions.Builder().setEnvironment(checkoutConfiguration.googlePayEnvironment).build())
            client.isReadyToPay(IsReadyToPayRequest.fromJson(request.toString())).addOnCompleteListener { task ->
                callback.onAvailabilityResult(task.isSuccessful && task.result == true, paymentMethod)
            }
        }
    }
}
