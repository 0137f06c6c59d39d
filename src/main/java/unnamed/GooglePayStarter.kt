/*
 * Checks through Adyen's Google Pay component whether Google Pay can be used on this device.
 * startGooglePay takes the amount's currency from the stored phone user, maps the payment realm to
 * an Adyen environment, and builds a GooglePayConfiguration and a "googlepay" PaymentMethod. It
 * then suspends until GooglePayResultCallback resumes it with the availability flag and both
 * configurations. An unknown realm, an unsupported currency or an exception from the availability
 * call comes out of the suspend call as an exception.
 */
package unnamed

import android.app.Application
import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.AnalyticsLevel
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.CheckoutCurrency
import com.adyen.checkout.components.core.ComponentAvailableCallback
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.adyen.checkout.googlepay.MerchantInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.quarotro.android.epclient.web.data.PhoneUser
import net.quarotro.android.epclient.web.data.restoreFrom
import net.quarotro.android.payments.repo.paymentmethods.models.Configuration
import java.util.Currency
import java.util.Locale

class GooglePayStarter(
    val application: Application,
    val local: KeyValueStore2,
) {
    suspend fun startGooglePay(
        paymentTypeParam: String?,
        config: Configuration,
    ): GooglePayConfigurationData {
        // The currency follows the user's country code, e.g. "SE" gives "SEK" and "DE" gives
        // "EUR". Any exception, such as one from an unknown or empty country code, falls back to
        // SEK.
        val amount = Amount()
        try {
            val user = PhoneUser()
            user.restoreFrom(local)
            amount.currency =
                Currency.getInstance(Locale("", user.countryCode)).currencyCode
        } catch (ex: Exception) {
            // fallback
            amount.currency = "SEK"
        }

        // The value stays 0, which passes the non-negative check below.
        amount.value = 0

        val merchantInfo = MerchantInfo()
        merchantInfo.merchantId = config.merchantId
        merchantInfo.merchantName = config.merchantName

        // Matching is exact and case-sensitive. Any other realm throws before the Google Pay
        // builder is created.
        val environment = when (config.paymentRealm) {
            "TEST" -> Environment.TEST
            "EUROPE" -> Environment.EUROPE
            "UNITED_STATES" -> Environment.UNITED_STATES
            "AUSTRALIA" -> Environment.AUSTRALIA
            "INDIA" -> Environment.INDIA
            "APSE" -> Environment.APSE
            else -> throw IllegalArgumentException("GooglePay: Invalid payment realm ${config.paymentRealm}")
        }
        val builder = GooglePayConfiguration.Builder(environment)

        // the amount must carry a supported currency and a non-negative value
        val currency = amount.currency
        // This check runs after the realm mapping, so an invalid realm is reported first even when
        // the currency is also bad.
        if (currency.isNullOrEmpty() || !CheckoutCurrency.isSupported(currency)) {
            throw CheckoutException("Currency code is not valid.", null)
        }
        if (amount.value < 0L) {
            throw CheckoutException("Value cannot be less than 0.", null)
        }
        builder.setAmount(amount)
        builder.setMerchantInfo(merchantInfo)
        builder.setEmailRequired(false)
        builder.setExistingPaymentMethodRequired(false)
        builder.setShippingAddressRequired(false)
        builder.setBillingAddressRequired(false)

        builder.setAllowedAuthMethods(config.allowedAuthMethods)
        builder.setAllowedCardNetworks(config.allowedCardNetworks)

        val gpConfig = builder.build()

        val paymentMethod = PaymentMethod()
        paymentMethod.name = paymentTypeParam
        paymentMethod.type = "googlepay"

        // The merchantId goes into both the MerchantInfo and this payment-method configuration;
        // the gateway merchant id goes only here.
        val conf = com.adyen.checkout.components.core.Configuration()
        conf.merchantId = config.merchantId
        conf.gatewayMerchantId = config.gatewayMerchantId
        paymentMethod.configuration = conf

        // The continuation is resumed exactly once: by the callback when availability is known, or
        // by the catch if isAvailable throws synchronously. Until then the caller stays suspended.
        val gpConfData = suspendCoroutine { c: Continuation<GooglePayConfigurationData> ->
            try {
                GooglePayComponent.PROVIDER.isAvailable(
                    application, paymentMethod, gpConfig,
                    GooglePayResultCallback(gpConfig, c)
                )
            } catch (ex: Exception) {
                c.resumeWithException(ex)
            }
        }
        return gpConfData
    }

    class GooglePayResultCallback(
        val gpConfig: GooglePayConfiguration,
        val continuation: Continuation<GooglePayConfigurationData>
    ) : ComponentAvailableCallback {
        /**
         * Both outcomes resume normally, so an unavailable Google Pay arrives as isAvailable =
         * false, not as an exception.
         */
        override fun onAvailabilityResult(isAvailable: Boolean, paymentMethod: PaymentMethod) {
            // The core configuration reuses the Google Pay configuration's environment, client key
            // and amount, with the analytics level set to NONE.
            val coreConfig = CheckoutConfiguration(
                gpConfig.environment, gpConfig.clientKey, gpConfig.amount, AnalyticsConfiguration(
                    AnalyticsLevel.NONE
                )
            )
            val result = GooglePayConfigurationData(isAvailable, gpConfig, paymentMethod, coreConfig)
            continuation.resume(result)
        }
    }
}
