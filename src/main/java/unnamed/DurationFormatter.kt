/*
 * Turns a duration into readable text from its day, hour and minute parts, and wraps plural and
 * formatted string lookups on the given context. When hours are set alongside another unit, the
 * whole text comes from TimeTextHelper.formatAll. Otherwise at most one unit is written, with its
 * single or plural label.
 */
package unnamed

import androidx.annotation.PluralsRes

class DurationFormatter(internal val context: AppContext) {

    fun formatDuration(duration: Long): String {
        // (TimeConverter, declared nowhere: the duration's components as main splits them, Long.toTimeComponents.)
        val components = duration.toTimeComponents()
        val days = components.days
        val hours = components.hours
        val minutes = components.minutes

        val sb = StringBuilder()
        val countGreaterThanZero: Int = listOf(days, hours, minutes).count { it > 0 }
        // The early return takes every case where hours and another unit are both positive.
        // Afterwards at most one unit is written: 2 days, 0 hours and 30 minutes gives only the
        // day part, and a zero duration gives an empty string.
        if (countGreaterThanZero > 1 && hours > 0) {
            return TimeTextHelper.formatAll(components, context)
        }
        if (days > 0) {
            sb.append(days)
            TimeTextHelper.appendSeparator(sb)
            if (days == 1) {
                sb.append(context.getString(StringResourceIds4.time_utils_units_days_full_single))
            } else {
                sb.append(context.getString(StringResourceIds4.time_utils_units_days_full_plural))
            }
            // The day part ends with a separator, so a days-only result ends with one.
            TimeTextHelper.appendSeparator(sb)
        }
        if (hours > 0) {
            sb.append(hours)
            TimeTextHelper.appendSeparator(sb)
            if (hours == 1) {
                sb.append(context.getString(StringResourceIds4.time_utils_units_hours_full_single))
            } else {
                sb.append(context.getString(StringResourceIds4.time_utils_units_hours_full_plural))
            }
            TimeTextHelper.appendSeparator(sb)
        }
        // Minutes are dropped once there is a whole day. With hours already excluded above, they
        // show only when days and hours are both zero.
        if (minutes > 0 && days < 1) {
            sb.append(minutes)
            TimeTextHelper.appendSeparator(sb)
            if (minutes == 1) {
                sb.append(context.getString(StringResourceIds4.time_utils_units_minutes_full_single))
            } else {
                sb.append(context.getString(StringResourceIds4.time_utils_units_minutes_full_plural))
            }
        }
        return sb.toString()
    }

    /**
     * The number comes before the plural text chosen for it; for 3 the result is "3 " followed by
     * the resource's "other" form.
     */
    fun formatQuantity(quantity: Int, @PluralsRes resId: Int): String =
        "$quantity ${context.resources.getQuantityString(resId, quantity)}"

    fun getFormattedString(resId: Int, vararg args: Any): String = context.getString(resId, *args)
}
