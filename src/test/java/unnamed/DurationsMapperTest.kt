/*
 * Calls the toParkingDurations extension on DurationsClientResponse values built by hand, with no
 * Android runtime. A response has three option groups: buy-time, time-based and policy. The tests
 * check each group alone, and the whole result is null when none is present. Policy increments are
 * strings of the form days.hours:minutes:seconds that the mapper parses into day, hour and minute
 * parts.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.durations.models.TimeUnit
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.BuyTimeOptions
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.DurationsClientResponse
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.PolicyOption
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.TimeBasedOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The park-by-order durations a zone offers, as the server sends them, turned into what the duration page shows. */
class DurationsMapperTest {

    /**
     * Leaves every field null except id, name and increments, so the tests see only how the
     * increment strings are parsed.
     */
    private fun policy(vararg increments: String) = PolicyOption(
        id = 7L, name = "Day", unAvailableReason = null, unAvailableReasonCode = null, noParkingMessage = null,
        maxParkingEndDateTime = null, policyType = null, paidParkingStartDateTime = null, parkingStartDateTime = null,
        prepaymentType = null, increments = increments.toList(),
    )

    @Test
    fun aResponseWithoutAnyOptionGroupHasNoDurations() {
        // Empty lists count the same as missing groups: both give a null result rather than an
        // empty one.
        assertNull(DurationsClientResponse(null, null, null).toParkingDurations())
        assertNull(DurationsClientResponse(null, emptyList(), emptyList()).toParkingDurations())
    }

    @Test
    fun buyTimeUnitsAreReadWhateverTheirCaseAndUnknownUnitsAreDropped() {
        // Unit names are matched whatever their case. The unknown "fortnight" is dropped without
        // an error, and the remaining options keep their incoming order.
        val result = DurationsClientResponse(
            timebasedOptions = null,
            buyTimeOptions = listOf(
                BuyTimeOptions("Hour", "1 h", 1),
                BuyTimeOptions("fortnight", "2 w", 1),
                BuyTimeOptions("MONTH", "1 m", 1),
                BuyTimeOptions("minute", "30 min", 30),
            ),
            policyOptions = null,
        ).toParkingDurations()!!
        assertEquals(
            listOf(
                BuyTimeOption(TimeUnit.HOUR, 1, "1 h"),
                BuyTimeOption(TimeUnit.MONTH, 1, "1 m"),
                BuyTimeOption(TimeUnit.MINUTE, 30, "30 min"),
            ),
            result.buyTimeOptions,
        )
        // A group that is absent from the response stays null in the result.
        assertNull(result.policyOptions)
    }

    @Test
    fun timeBasedOptionsAloneAreKeptAsTheirRange() {
        val result = DurationsClientResponse(TimeBasedOptions(15, 5, 240), null, null).toParkingDurations()!!
        // The three numbers map in the order minimum, step, maximum, so 15, 5 and 240 become a
        // range from 15 to 240 minutes in 5-minute steps.
        assertEquals(ChooserId(minimumMinutes = 15, timeStepMinutes = 5, maximumMinutes = 240), result.timeBasedOptions)
    }

    @Test
    fun policyIncrementsAreReadAsDaysHoursMinutesWithOrWithoutADayPartAndSortedShortestFirst() {
        // Example: "1.02:30:00" becomes 1 day, 2 hours, 30 minutes. " 00:45:00 " is read despite
        // its surrounding spaces, and "03:00:00" has no day part. The output is sorted as 45
        // minutes, then 3 hours, then 1 day 2 hours 30 minutes; the seconds are not kept.
        val result = DurationsClientResponse(null, null, listOf(policy("1.02:30:00", " 00:45:00 ", "03:00:00")))
            .toParkingDurations()!!
        assertEquals(
            listOf(
                DurationPolicy.ParkingPolicyOption(0, 0, 45),
                DurationPolicy.ParkingPolicyOption(0, 3, 0),
                DurationPolicy.ParkingPolicyOption(1, 2, 30),
            ),
            result.policyOptions!!.single()!!.increments,
        )
    }

    @Test
    fun anIncrementWithTooManyDayPartsOrTooFewTimePartsIsRejected() {
        // Two dots in "1.2.03:00:00" give too many day parts. The failure escapes
        // toParkingDurations as an exception instead of dropping the policy.
        assertThrows(IllegalArgumentException::class.java) {
            DurationsClientResponse(null, null, listOf(policy("1.2.03:00:00"))).toParkingDurations()
        }
        assertThrows(IllegalArgumentException::class.java) {
            // "1.03:00" has only two time parts after the day, which is also rejected with an
            // exception.
            DurationsClientResponse(null, null, listOf(policy("1.03:00"))).toParkingDurations()
        }
    }
}
