/*
 * A config section with a fixed name and no properties. Its companion provides a composable
 * factory for a SmartLoading instance.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.common.ui.smartloading.SmartLoading

internal class SmartLoadingProvider : ConfigSection {
    override val name: String
        get() = "confirm-order-sticker-tapped"

    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()

    companion object {
        @ExperimentalTime
        @JvmStatic
        @Composable
        fun rememberSmartLoading(
            clock: Clock,
            minTimeOnScreenMillis: Long = 200,
            minDelayToShowMillis: Long = 400,
        ): SmartLoading {
            // This scope is cancelled when this call leaves the composition, and it is the scope
            // handed to SmartLoading.
            val coroutineScope = rememberCoroutineScope()
            // A constant null key makes remember build SmartLoading once per call site and keep it
            // across recompositions. Later changes to clock or the timing arguments do not rebuild
            // it.
            return remember(null) {
                SmartLoading(
                    coroutineScope,
                    clock,
                    minTimeOnScreenMillis,
                    minDelayToShowMillis
                )
            }
        }
    }
}
