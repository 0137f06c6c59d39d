package net.quarotro.android.parking.flows.set.ongoingparkings

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** How long an ongoing card keeps refreshing its time left. */
@OptIn(ExperimentalTime::class)
class OngoingTimeUpdateHelperTest {

    /** Each reading of the clock is 10 ms after the one before. */
    private val clock = object : Clock {
        var millis = 0L
        override fun now(): Instant = Instant.fromEpochMilliseconds(++millis * 10)
    }

    private fun hits(endTimes: List<Long>): Int {
        var reads = 0
        var hits = 0
        runBlocking {
            OngoingTimeUpdateHelper(clock).trackTimeAndRefresh(1, { endTimes[minOf(reads++, endTimes.lastIndex)] }) { hits++ }
        }
        return hits
    }

    @Test
    fun anEndedSessionIsShownOnceAndNotRefreshed() {
        assertEquals(1, hits(listOf(5L)))
    }

    @Test
    fun anExtendedSessionKeepsRefreshingUntilItsNewEnd() {
        // End 15 ms, read again after the first tick as 35 ms: ticks at 10, 20 and 30 ms, then the end.
        assertEquals(4, hits(listOf(15L, 35L)))
    }
}
