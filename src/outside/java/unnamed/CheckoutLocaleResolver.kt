/*
 * Holds an analytics parameter level with a client key, and maps an optional analytics
 * configuration to that level.
 */
package unnamed

import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.AnalyticsLevel
import com.adyen.checkout.components.core.internal.ui.model.AnalyticsParamsLevel

internal data class AnalyticsParams(
    val level: AnalyticsParamsLevel,
    val clientKey: String,
) {
    constructor(configuration: AnalyticsConfiguration?, clientKey: String) : this(
        level = when (configuration?.a) {
            // A null configuration and a configuration with no level both fall here, so they
            // default to ALL, the same as an explicit ALL.
            null -> AnalyticsParamsLevel.ALL
            AnalyticsLevel.ALL -> AnalyticsParamsLevel.ALL
            AnalyticsLevel.INITIAL -> AnalyticsParamsLevel.INITIAL
        },
        clientKey = clientKey,
    )
}
