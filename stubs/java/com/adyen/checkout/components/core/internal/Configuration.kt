// Stand-in for the component configuration interface of Adyen Checkout Android v5 (not served by Maven Central).
package com.adyen.checkout.components.core.internal

import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import java.util.Locale

interface Configuration {
    val environment: Environment
    val clientKey: String
    val shopperLocale: Locale?
    val amount: Amount?
    val analyticsConfiguration: AnalyticsConfiguration?
}
