package unnamed

import kotlin.time.Clock

/**
 * Creates a [TimeBasedParkingOverviewModelBuilder] that uses the given [Clock].
 */
interface ClockFactory {
    /**
     * Each call builds a new builder bound to the given clock, letting tests supply a fixed time.
     */
    fun create(clock: Clock): TimeBasedParkingOverviewModelBuilder<ParkingType>
}
