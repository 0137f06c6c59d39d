package unnamed

/**
 * One wheel of the day/time picker (declared nowhere; written from its callers: the hour and minute
 * limits build it from the selected value, the range shown (0..23, 0..59) and the part of it the
 * allowed time range leaves; the number wheel reads its options and the index it opens at).
 * The wheel offers the allowed values only, so a pick never leaves the allowed range.
 */
data class PickerState(val selected: Int, val range: IntRange, val allowedRange: IntRange) {
    val selectedValue: Int get() = selected
    val options: List<Int> get() = allowedRange.toList()
    val defaultIndex: Int get() = options.indexOf(selected)

    // The label provider's view of the wheel: its values from the first, not circular.
    val values: List<Int> get() = options
    val size: Int get() = options.size
    val offset: Int get() = 0
    fun isCircular(): Boolean = false
}
