// Stand-in for the action handling of Adyen Checkout Android v5 (com.adyen.checkout.action.core), not served by
// Maven Central. A payment service, so a plain stand-in: no redirect or 3DS2 step is performed, each ends in an
// error for the app's callback ("not paid").
package com.adyen.checkout.action.core

import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import java.util.Locale

class GenericActionConfiguration @JvmOverloads constructor(
    override val environment: Environment,
    override val clientKey: String,
    override val shopperLocale: Locale? = null,
    override val amount: Amount? = null,
    override val analyticsConfiguration: AnalyticsConfiguration? = null,
) : com.adyen.checkout.components.core.internal.Configuration
