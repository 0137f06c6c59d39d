/*
 * Pins how TimeSpec values count remaining time, remaining fraction and end time against a fixed
 * now, and how roundToMinute rounds millisecond values.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The time left and end time of a charging (or other) time selection, as the update and start pages count them. */
class TimeProgressTest {

    private val now = 1_700_000_000_000L

    @Test
    fun anEndTimeLeavesTheTimeUntilItAndNothingOnceItHasPassed() {
        assertEquals(90_000L, TimeSpec.EndTime(now + 90_000L).remainingMillis(now))
        assertEquals(0L, TimeSpec.EndTime(now - 90_000L).remainingMillis(now))
        // The expected fractions equal the remaining milliseconds divided by 10,000 (90,000 gives
        // 9, 25,000 gives 2.5), and an end time already passed gives 0.
        assertEquals(9f, TimeSpec.EndTime(now + 90_000L).remainingFraction(now), 0f)
        assertEquals(0f, TimeSpec.EndTime(now - 90_000L).remainingFraction(now), 0f)
    }

    @Test
    fun aDurationLeavesItsWholeLengthAndNoSelectionLeavesNothing() {
        assertEquals(25_000L, TimeSpec.Duration(25_000L).remainingMillis(now))
        assertEquals(2.5f, TimeSpec.Duration(25_000L).remainingFraction(now), 0f)
        assertEquals(0L, TimeSpec.None.remainingMillis(now))
        assertEquals(0f, TimeSpec.None.remainingFraction(now), 0f)
    }

    @Test
    fun aDurationEndsThatLongFromNowAnEndTimeAtItselfAndNoSelectionNow() {
        assertEquals(now + 25_000L, TimeSpec.Duration(25_000L).endTime(now))
        assertEquals(now + 90_000L, TimeSpec.EndTime(now + 90_000L).endTime(now))
        assertEquals(now, TimeSpec.None.endTime(now))
    }

    @Test
    fun timesAreRoundedToTheNearestWholeMinute() {
        // Half a minute rounds up: 89,999 ms is just under 1.5 minutes and gives 60,000, while
        // 90,000 is exactly 1.5 and gives 120,000; 29,999 gives 0.
        assertEquals(60_000L, 89_999L.roundToMinute())
        assertEquals(120_000L, 90_000L.roundToMinute())
        assertEquals(0L, 29_999L.roundToMinute())
    }
}
