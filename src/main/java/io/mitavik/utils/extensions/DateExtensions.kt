/*
 * Helpers that compare, round and shift java.util.Date values and describe TimeZone values against
 * the device's default time zone. Calendar-based comparisons read fields in that default zone. The
 * two reframe functions move a timestamp by the raw-offset difference from
 * getOffsetFromDeviceTimeZone.
 */
package io.mitavik.utils.extensions

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun TimeZone.getAbbreviatedName(): String {

    val cal = Calendar.getInstance()
    cal.timeZone = this
    // This is the standard-time short name, not the daylight one, first for this zone and then for
    // the device default.
    val shortName = cal.timeZone.getDisplayName(false, TimeZone.SHORT)
    val timeZone = TimeZone.getDefault()
    val shortName2 = timeZone.getDisplayName(false, TimeZone.SHORT)

    // The abbreviation is left empty when it matches the device's own time zone name
    val list = shortName.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
    val builder = StringBuilder()

    val compareNames = shortName2.equals(shortName, ignoreCase = true)

    if (!compareNames) {
        // Tokens are appended with no separator, so any spaces in the short name are dropped.
        for (i in list.indices) {
            builder.append(list[i])
        }
    }


    return builder.toString()
}

fun Date.isSameDay(otherDate: Date): Boolean {
    val cal1 = Calendar.getInstance() // get calendar instance
    val cal2 = Calendar.getInstance()
    cal1.time = this// set cal to date
    cal2.time = otherDate
    return cal1.get(Calendar.DAY_OF_YEAR) === cal2.get(Calendar.DAY_OF_YEAR)
            && cal1.get(Calendar.YEAR) === cal2.get(Calendar.YEAR)
}

fun Date.getNextQuarterHour(): Date {
    val currentTime = this.time
    // This is the number of milliseconds past the last quarter hour on the epoch clock. At
    // 10:07:00 it is 7 minutes, and at 10:00:30 it is 30 seconds.
    val dateFruction = currentTime % 15L.minutesAsMilliseconds()
    val datewithoutFruction = currentTime.minus(dateFruction)
    // The time rounds up only when at least one whole minute has passed, so 10:07 gives 10:15
    // while 10:00:30 gives 10:00.
    val ofix = if (dateFruction / 1L.minutesAsMilliseconds() >= 1) datewithoutFruction + (15L.minutesAsMilliseconds()) else datewithoutFruction
    return Date(ofix)

}

fun TimeZone.getOffsetFromDeviceTimeZone(): Long {
    val deviceTimeZone = Calendar.getInstance().timeZone
    // Calculate by comparing GMT offsets
    val thisOffset: Long = this.rawOffset.toLong()
    val deviceTimeOffset: Long = deviceTimeZone.rawOffset.toLong()
    return thisOffset - deviceTimeOffset
}

/**
 * This adds the offset and reframeAsDeviceTime subtracts it, so each one undoes the other.
 */
fun Date.reframeAsLocalTime(timeZone: TimeZone): Date {
    val offset = timeZone.getOffsetFromDeviceTimeZone()
    return Date(this.time + offset)
}

fun Date.reframeAsDeviceTime(timeZone: TimeZone): Date {
    val offset = timeZone.getOffsetFromDeviceTimeZone()
    return Date(this.time - offset)
}


/**
 * Compares other date to this date, minute, hour precision, without regard to year, month, day
 */
fun Date.roughlyEqual(otherDate: Date): Boolean {
    val cal1 = Calendar.getInstance() // get calendar instance
    cal1.time = this// set cal to date

    // Only hour and minute in the device zone are compared, and seconds and the date are ignored.
    val thisHour = cal1.get(Calendar.HOUR_OF_DAY)
    val thisMinute = cal1.get(Calendar.MINUTE)

    val cal2 = Calendar.getInstance()
    cal2.time = otherDate

    val otherHour = cal2.get(Calendar.HOUR_OF_DAY)
    val otherMinute = cal2.get(Calendar.MINUTE)

    return otherHour === thisHour && otherMinute === thisMinute
}
