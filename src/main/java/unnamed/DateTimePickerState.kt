package unnamed

/**
 * Selections are plain integers; their valid range is bounded by the hour and minute picker
 * configs.
 */
public data class DateTimePickerState(
  public val yearSelection: Int,
  public val daySelection: Int,
  public val hourSelection: Int,
  public val minuteSelection: Int,
  public val hoursConfig: PickerState,
  public val minutesConfig: PickerState
) {
  /** The minute wheel's pick: the minute changes, the rest stays. */
  public fun withMinutes(minute: Int): DateTimePickerState = copy(minuteSelection = minute)
}
