/*
 * Sums a TimeChunk's fields into one Duration: 1 day, 2 hours and 30 minutes gives 26h 30m.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

internal fun TimeChunk.toRawDuration(): Duration {
    return this.day.days + this.hour.hours + this.minute.minutes
}
