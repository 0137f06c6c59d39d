/*
 * Immutable end-time selection whose init throws IllegalStateException unless minimumEndTime <=
 * selectedTime <= maximumEndTime, with both bounds inclusive.
 */
package unnamed

data class EndTimePickerState(
    val selectedTime: Long,
    val minimumEndTime: Long,
    val maximumEndTime: Long,
) {
  init {
    check(minimumEndTime <= maximumEndTime) { "minimumEndTime must be less than or equal to maximumEndTime" }
    check(selectedTime in minimumEndTime..maximumEndTime) { "selectedTime must be in range [minimumStartTime, maximumStartTime]" }
  }
}
