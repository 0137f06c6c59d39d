/*
 * Groups the Google Pay availability flag with the Adyen payment method and configurations needed
 * to start a Google Pay checkout.
 */
package unnamed

import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration

data class GooglePayConfigurationData(
    val isAvailable: Boolean,
    val configuration: GooglePayConfiguration,
    val paymentMethod: PaymentMethod,
    val checkoutConfiguration: CheckoutConfiguration,
)
