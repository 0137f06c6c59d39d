/*
 * Converts between Date and "yyyy-MM-dd HH:mm:ss" strings through one shared formatter.
 */
package io.mitavik.api.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateTypeConverter {

    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
        // Without UTC, parsed and formatted times would shift with the device zone.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun fromTimestamp(value: String): Date {
        return formatter.parse(value)
    }

    fun dateToTimestamp(date: Date): String {
        return formatter.format(date)
    }
}
