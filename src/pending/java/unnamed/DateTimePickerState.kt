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
  public val hoursConfig: PickerConfig,
  public val minutesConfig: PickerConfig
)
