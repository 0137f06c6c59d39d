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

    /** The clock's current time in epoch milliseconds. */
    @JvmStatic
    fun toEpochMillis(nowClock: Clock): Long = nowClock.toEpochMillis()
}

/** The clock's current time in epoch milliseconds. */
fun Clock.toEpochMillis(): Long = now().toEpochMilliseconds()
