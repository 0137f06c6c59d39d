/*
 * Turns a TimeSpec into a DurationSpec at time now: None or zero remaining millis give NoTime,
 * otherwise the remaining millis and end time.
 */
package unnamed

object TextSizeMapper {
    fun toTextSize(timeSpec: TimeSpec, now: Long): DurationSpec {
        return if (timeSpec == TimeSpec.None || timeSpec.remainingMillis(now) == 0L) {
            DurationSpec.NoTime
        } else {
            DurationSpec.WithTime(
                duration = timeSpec.remainingMillis(now),
                endTime = timeSpec.endTime(now)
            )
        }
    }
}
