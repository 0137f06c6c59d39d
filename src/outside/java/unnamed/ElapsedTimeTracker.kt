/*
 * Records the construction time, stores a later time when start is called, and reports the
 * difference in milliseconds as an ElapsedTimeEvent.
 */
package unnamed

import kotlin.time.Clock

internal class ElapsedTimeTracker(
    private val analyticsRecorder: DelegatingTracker,
    private val clock: Clock
) : DurationTracker {
    private val startTimeMillis = clock.now().toEpochMilliseconds()
    private var lastTimeMillis = 0L

    override fun ensureNotStarted() {
        require(lastTimeMillis == 0L)

        val now = clock.now().toEpochMilliseconds()
    }

    override fun start() {
        lastTimeMillis = clock.now().toEpochMilliseconds()
    }

    override fun report() {
        // Without start, lastTimeMillis is 0, so the negative difference is reported as 0.
        val durationMillis = (lastTimeMillis - startTimeMillis).coerceAtLeast(0L)
        analyticsRecorder.track(ElapsedTimeEvent(durationMillis.toString()))
    }
}
