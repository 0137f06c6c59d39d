package unnamed

import kotlin.time.Clock

/**
 * Creates the end-time picker's state at the given [Clock]'s now (its only implementation,
 * AllowedTimeRangeProvider, and the wheel flow's end-time button take it so; the builder type named
 * here before is declared nowhere).
 */
interface ClockFactory {
    /**
     * Each call builds a new state at the given clock's now, letting tests supply a fixed time.
     */
    fun create(clock: Clock): EndTimePickerState
}
