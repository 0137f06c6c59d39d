package unnamed

val MINUTE_RANGE: IntRange = IntRange(0, 59)

/**
 * Limits the selectable minutes to the part of the allowed range that falls in the selected hour.
 */
fun minutePickerState(minute: Int, timeMillis: Long, initialConfig: InitialConfig): PickerState {
    val selected = toDateTimeParts(timeMillis)
    val allowedRange = initialConfig.limit
    val rangeStart = toDateTimeParts(allowedRange.first)
    // The range start limits minutes only in its own day and hour, so a start of 10:45 with 10
    // selected gives 45..59.
    val minMinute = if (isSameDay(rangeStart, selected) && rangeStart.hour == selected.hour) {
        rangeStart.minute
    } else {
        MINUTE_RANGE.first
    }
    val rangeEnd = toDateTimeParts(allowedRange.last)
    val maxMinute = if (isSameDay(rangeEnd, selected) && rangeEnd.hour == selected.hour) {
        rangeEnd.minute
    } else {
        MINUTE_RANGE.last
    }
    // The minute is clamped into the allowed span while the full range 0..59 is still reported.
    return PickerState(minute.coerceIn(minMinute, maxMinute), MINUTE_RANGE, IntRange(minMinute, maxMinute))
}
