/*
 * Lists the day periods of a tariff, each pairing a display string resource with a backendData
 * text.
 */
package net.quarotro.android.parkingarea.ux.tariff

import androidx.annotation.StringRes
import unnamed.StringResources

/**
 * Each backendData equals its constant's name, except for UNKNOWN.
 */
enum class PeriodsData(@StringRes private val stringResId: Int, val backendData: String) {
    MONDAY(StringResources.period_monday, "MONDAY"),
    TUESDAY(StringResources.period_tuesday, "TUESDAY"),
    WEDNESDAY(StringResources.period_wednesday, "WEDNESDAY"),
    THURSDAY(StringResources.period_thursday, "THURSDAY"),
    FRIDAY(StringResources.period_friday, "FRIDAY"),
    HOLIDAY(StringResources.period_holiday, "HOLIDAY"),
    WEEKDAYS(StringResources.periods_column_weekdays, "WEEKDAYS"),
    SATURDAY(StringResources.periods_column_saturday, "SATURDAY"),
    SUNDAY(StringResources.periods_column_sunday, "SUNDAY"),
    WEEKEND(StringResources.periods_column_weekdend, "WEEKEND"),
    DAY_BEFORE_RED_DAY(StringResources.periods_day_before_red_day, "DAY_BEFORE_RED_DAY"),
    UNKNOWN(StringResources.empty, ""),
    ;

    /**
     * Returns the resource id, not resolved text, and the JvmName annotation fixes the JVM method
     * name as getString.
     */
    @JvmName("getString")
    fun getString(): Int =
        stringResId

    companion object
}
