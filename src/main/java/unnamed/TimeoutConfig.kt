/*
 * Two timeout constants in milliseconds: 2 minutes gives 120000 and 10 minutes gives 600000.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TimeoutConfig {
    @JvmField
    val shortTimeoutMillis = 2.toDuration(DurationUnit.MINUTES).inWholeMilliseconds

    @JvmField
    val longTimeoutMillis = 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
}
