/*
 * Holds a shared, replaceable Adyen logger whose level starts at NONE.
 */
package unnamed

import com.adyen.checkout.core.AdyenLogLevel

interface AdyenLogging {

    companion object {
        @Volatile
        var logger: LevelLogger = LevelLogger().apply { level = AdyenLogLevel.NONE }
    }
}
