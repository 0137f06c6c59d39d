/*
 * Checks how the server's allowed parking times become a state: minute limits give Durations,
 * timestamps alone give Timestamps, and no limit at all gives None.
 */
package net.quarotro.android.allowedtimerepo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The parking time limits a zone allows, as the wheel and time pickers read them. */
class AllowedTimeResultMapperTest {

    @Test
    fun minuteLimitsWinOverTimestampsAndBecomeMilliseconds() {
        val state = AllowedTimeNetworkClientResult(
            minDurationInMinutes = null, maxDurationInMinutes = 90L, minTime = 1_000L, maxTime = 2_000L,
        ).toAllowedTimeState() as AllowedTimeState.Durations
        assertEquals(null, state.minDurationMillis)
        // 90 minutes × 60,000 ms = 5,400,000 ms; the timestamps are dropped because a minute limit
        // is present.
        assertEquals(5_400_000L, state.maxDurationMillis)
    }

    @Test
    fun timestampLimitsAreKeptWhenNoMinuteLimitIsSet() {
        // Both minute limits are null, so the timestamps are used as they are, and a null maximum
        // stays null.
        val state = AllowedTimeNetworkClientResult(null, null, minTime = 1_700_000_000_000L, maxTime = null)
            .toAllowedTimeState() as AllowedTimeState.Timestamps
        assertEquals(1_700_000_000_000L, state.minTimestamp)
        assertEquals(null, state.maxTimestamp)
    }

    @Test
    fun noLimitAtAllMeansNone() {
        // assertSame checks that None is one shared object.
        assertSame(AllowedTimeState.None, AllowedTimeNetworkClientResult(null, null, null, null).toAllowedTimeState())
    }
}
