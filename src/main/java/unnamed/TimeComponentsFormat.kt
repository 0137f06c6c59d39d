package unnamed

import android.content.Context
import net.quarotro.android.R

/**
 * The days, hours and minutes of the duration, each with its unit name (one or many); parts that
 * are zero are left out, and less than a minute reads as 0 minutes. abbreviate takes the short
 * minute unit.
 */
fun TimeComponents.format(context: Context, abbreviate: Boolean): String {
    val parts = ArrayList<String>()
    if (days > 0) {
        val unit = if (days == 1) R.string.time_utils_units_days_full_single else R.string.time_utils_units_days_full_plural
        parts.add("$days " + context.getString(unit))
    }
    if (hours > 0) {
        val unit = if (hours == 1) R.string.time_utils_units_hours_full_single else R.string.time_utils_units_hours_full_plural
        parts.add("$hours " + context.getString(unit))
    }
    if (minutes > 0 || parts.isEmpty()) {
        val unit = when {
            abbreviate -> R.string.time_utils_units_minutes_short
            minutes == 1 -> R.string.time_utils_units_minutes_full_single
            else -> R.string.time_utils_units_minutes_full_plural
        }
        parts.add("$minutes " + context.getString(unit))
    }
    return parts.joinToString(" ")
}
