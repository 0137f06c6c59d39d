/*
 * Calls DateLabelFormatter.formatDateLabel with times on and around a fixed now and compares the
 * labels as text. Every test runs in US English with the system's 24-hour setting, so times read
 * as 14:30 and weekdays and months as Fri and Mar.
 */
package unnamed

import android.app.Application
import android.provider.Settings
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The day part of a parking's start or end label (confirmation, ongoing bucket parking): nothing today, tomorrow, a weekday within the week, else month and day. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DateLabelFormatterTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Read when the instance is built, before twentyFourHourEnglish changes the default, so
     * restoreLocale puts back the original default.
     */
    private val before = Locale.getDefault()
    // Thursday 5 March 2026, 09:00.
    private val now = millis(LocalDateTime.of(2026, 3, 5, 9, 0))

    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Each label is 14:30 on now's date shifted by daysAhead: 1 gives Friday 6 March, 7 gives
     * Thursday 12 March and 8 gives 13 March.
     */
    private fun label(daysAhead: Long, appendTomorrow: Boolean = true) = DateLabelFormatter.formatDateLabel(
        context, millis(LocalDateTime.of(2026, 3, 5, 14, 30).plusDays(daysAhead)), now, appendTomorrow,
    )

    @Before
    fun twentyFourHourEnglish() {
        Locale.setDefault(Locale.US)
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(before)
    }

    @Test
    fun aTimeLaterTodayIsTheBareTime() {
        assertEquals("14:30", label(0))
    }

    @Test
    fun tomorrowIsNamedSoOnlyWhenAskedAndIsOtherwiseAWeekdayLikeTheRestOfTheWeek() {
        assertEquals(context.getString(StringResourceIds4.time_utils_tomorrow) + ", 14:30", label(1))
        assertEquals("Fri, 14:30", label(1, appendTomorrow = false))
        // Seven days ahead falls on today's weekday and is still named by its weekday.
        assertEquals("Thu, 14:30", label(7))
    }

    @Test
    fun datesPastOrMoreThanAWeekAheadGiveMonthAndDay() {
        assertEquals("Mar 13, 14:30", label(8))
        assertEquals("Mar 4, 14:30", label(-1))
    }
}
