/*
 * Builds a permit period's label from its sub-permit name plus, when any duration is positive, a
 * localized plural duration in parentheses.
 */
@file:JvmName("PermitUtilsKt")

package unnamed

import android.content.Context
import net.quarotro.android.epclient.web.data.PermitPeriod

// The file's compose lines, compose foundation internals (WindowInsets.asPaddingValues), stand in
// src/outside/java/unnamed/PermitUtilsKt.2.kt (see its note).

fun permitPeriodLabel(permitPeriod: PermitPeriod, context: Context): String {
    val builder = StringBuilder(permitPeriod.subPermitName ?: "")
    // The first positive field wins in the order days, months, weeks, years, and the pair 0 to 0
    // means none is positive.
    val durationLabel = when {
        permitPeriod.durationDays > 0 -> permitPeriod.durationDays.toInt() to TimeUnitResources.time_unit_days
        permitPeriod.durationMonths > 0 -> permitPeriod.durationMonths.toInt() to TimeUnitResources.time_unit_months
        permitPeriod.durationWeeks > 0 -> permitPeriod.durationWeeks.toInt() to TimeUnitResources.time_unit_weeks
        permitPeriod.durationYears > 0 -> permitPeriod.durationYears.toInt() to TimeUnitResources.time_unit_years
        else -> 0 to 0
    }

    // A zero quantity skips the suffix, so the 0 resource id is never looked up; 3 months would
    // append the months plural resource formatted for the quantity 3.
    if (durationLabel.first > 0) {
        val durationStr = context.resources.getQuantityString(
            durationLabel.second,
            durationLabel.first,
            durationLabel.first
        )
        builder.append(" (").append(durationStr).append(")")
    }
    return builder.toString()
}
