package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * The clock composables read the time from.
 */
object ClockUtils {
    /** The system clock, remembered for the composition. */
    @ExperimentalTime
    @JvmStatic
    @Composable
    fun rememberClock(): Clock = remember { Clock.System }
}
