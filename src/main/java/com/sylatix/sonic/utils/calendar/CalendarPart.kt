/*
 * Two enum constants, each holding a nullable single-character code.
 */
package com.sylatix.sonic.utils.calendar

internal enum class CalendarPart(private var calendarPartValue: Char?) {
    MONTH('m'),
    QUARTER('q');

    companion object
}
