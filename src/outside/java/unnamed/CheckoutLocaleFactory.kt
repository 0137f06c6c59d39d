package unnamed

import com.adyen.checkout.components.core.CheckoutConfiguration
import java.util.Locale

/**
 * Builds the component params for an Adyen checkout configuration.
 */
fun buildComponentConfig(checkoutConfiguration: CheckoutConfiguration, deviceLocale: Locale): PaymentsGatewaySession {
    // Falls back to the device locale when the configuration has none
    val resolvedLocale: Locale = checkoutConfiguration.c ?: deviceLocale

    // The client key is passed both as a shared parameter and to the resolver, so both always get
    // the same key.
    val paramsObject = CommonComponentParams(
        resolvedLocale,
        checkoutConfiguration.a,
        checkoutConfiguration.b,

        CheckoutLocaleResolver(
            environment = checkoutConfiguration.e,
            clientKey = checkoutConfiguration.b,
        ),
        checkoutConfiguration.d,
    )

    // The session wraps only these params. The locale used is the configuration's, and the device
    // locale only when that is null.
    return PaymentsGatewaySession(paramsObject)
}
