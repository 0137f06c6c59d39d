/*
 * Declares a family of view interfaces for date and time fields that share display(newValue).
 * Sub-interfaces add padding setters for the hour, minute, second, day, month and year parts. The
 * reset helpers are default methods that call those setters with Padding.ZERO, so an
 * implementation only has to supply the setters. DateFieldFullView merges the date and time field
 * contracts.
 */
package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.Padding

interface DateFormatView {
    fun display(newValue: String)

    /**
     * DateFieldView extends HourFieldView, so a date field also takes hour and minute padding.
     */
    interface DateFieldView : HourFieldView {
        fun setPadding(padding: Padding)

        fun setDate(date: Parser<LocalDate>)
    }

    /**
     * Combines [DateFieldView] and [TimeFieldView].
     */
    interface DateFieldFullView : DateFieldView, TimeFieldView

    interface HourFieldView : DateFormatView {

        fun setHourFieldPadding(padding: Padding)

        fun setMinuteFieldPadding(padding: Padding)

        /**
         * Sets the minute padding to [Padding.ZERO].
         */
        fun resetMinutePadding() { setMinuteFieldPadding(Padding.ZERO) }

        /**
         * Sets the hour padding to [Padding.ZERO].
         */
        fun resetHourPadding() { setHourFieldPadding(Padding.ZERO) }
    }

    interface TimeFieldView : DateFormatView {

        fun clear()

        fun setHourPadding(padding: Padding)

        fun setMinutePadding(padding: Padding)

        fun setSecondPadding(padding: Padding)

        fun setFormat(format: FormatSpecBuilder)
    }

    interface DayFieldView : DateFormatView {

        fun setDayPadding(padding: Padding)

        fun setMonthPadding(padding: Padding)

        fun setYearPadding(padding: Padding)

        /**
         * Sets the day padding to [Padding.ZERO].
         */
        fun resetDayPadding() { setDayPadding(Padding.ZERO) }

        /**
         * Sets the month padding to [Padding.ZERO].
         */
        fun resetMonthPadding() { setMonthPadding(Padding.ZERO) }
    }
}
