/*
 * Runs DurationFormatter against a Robolectric application of its own App type, so that string
 * lookups resolve. The expected text is built through words from the same string resources the
 * formatter uses. The assertions therefore check which units are chosen and in what order, not the
 * wording of any language. Each test builds its input from the minute, hour and day millisecond
 * constants.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How a parking duration reads in words (e.g. the chosen or allowed duration). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = DurationFormatterTest.App::class)
class DurationFormatterTest {

    /**
     * Must extend AppContext, because the formatter is built from it and the running application
     * is cast to that type.
     */
    class App : AppContext()

    private val app = RuntimeEnvironment.getApplication() as AppContext
    private val formatter = DurationFormatter(app)
    private val minute = 60_000L
    private val hour = 60 * minute
    private val day = 24 * hour

    /**
     * Writes each pair as the count, a space and the unit text, with the pairs joined by single
     * spaces; for example, 2 with the hours-plural resource gives "2" followed by the hours text.
     */
    private fun words(vararg parts: Pair<Int, Int>) = parts.joinToString(" ") { (n, id) -> "$n ${app.getString(id)}" }

    @Test
    fun aDurationWithHoursAndAnotherPartKeepsEveryPartEvenMinutesNextToDays() {
        // Example: one day, 2 hours and 5 minutes keeps all three parts in day, hour, minute
        // order, with singular used only for the single day.
        assertEquals(
            words(
                1 to StringResourceIds4.time_utils_units_days_full_single,
                2 to StringResourceIds4.time_utils_units_hours_full_plural,
                5 to StringResourceIds4.time_utils_units_minutes_full_plural,
            ),
            formatter.formatDuration(day + 2 * hour + 5 * minute),
        )
    }

    @Test
    fun daysDropTheMinutes() {
        // Two days and 30 minutes gives just the days. The day and hour results are trimmed before
        // comparing, while minute-only results are compared untrimmed.
        assertEquals(
            words(2 to StringResourceIds4.time_utils_units_days_full_plural),
            formatter.formatDuration(2 * day + 30 * minute).trim(),
        )
    }

    @Test
    fun aSinglePartReadsInItsOwnUnitSingularOnlyForOne() {
        assertEquals(words(1 to StringResourceIds4.time_utils_units_days_full_single), formatter.formatDuration(day).trim())
        assertEquals(words(3 to StringResourceIds4.time_utils_units_hours_full_plural), formatter.formatDuration(3 * hour).trim())
        assertEquals(words(1 to StringResourceIds4.time_utils_units_hours_full_single), formatter.formatDuration(hour).trim())
        assertEquals(words(1 to StringResourceIds4.time_utils_units_minutes_full_single), formatter.formatDuration(minute))
        assertEquals(words(45 to StringResourceIds4.time_utils_units_minutes_full_plural), formatter.formatDuration(45 * minute))
    }

    @Test
    fun aZeroDurationIsEmpty() {
        // Zero gives an empty string, not a zero count with a unit.
        assertEquals("", formatter.formatDuration(0L))
    }
}
