// Stand-in for the Adyen Checkout Android v5 core module (com.adyen.checkout.core), which Maven Central does not
// serve (only the 4.x line is served): environments, log levels and the checkout exception.
package com.adyen.checkout.core

import java.net.URL

/** A checkout backend region, with the base URL the SDK would talk to. */
class Environment private constructor(val checkoutShopperBaseUrl: URL) {
    override fun toString(): String = checkoutShopperBaseUrl.toString()

    companion object {
        @JvmField val TEST = Environment(URL("https://checkoutshopper-test.adyen.com/checkoutshopper/"))
        @JvmField val EUROPE = Environment(URL("https://checkoutshopper-live.adyen.com/checkoutshopper/"))
        @JvmField val UNITED_STATES = Environment(URL("https://checkoutshopper-live-us.adyen.com/checkoutshopper/"))
        @JvmField val AUSTRALIA = Environment(URL("https://checkoutshopper-live-au.adyen.com/checkoutshopper/"))
        @JvmField val INDIA = Environment(URL("https://checkoutshopper-live-in.adyen.com/checkoutshopper/"))
        @JvmField val APSE = Environment(URL("https://checkoutshopper-live-apse.adyen.com/checkoutshopper/"))
    }
}

enum class AdyenLogLevel(val priority: Int) { VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6), ASSERT(7), NONE(Int.MAX_VALUE) }
