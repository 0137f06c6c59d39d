/*
 * Turns a picked date into a new DateTimePickerState and hands it to onTimeChanged. The previously
 * chosen hour and minute are laid onto the new date. The hour and minute picker configs are then
 * rebuilt for that instant.
 */
package unnamed

import java.util.Calendar

/**
 * Handles time picker selection changes and calculates the new state.
 */
class TimePickerChangeHandler(
    private val onTimeChanged: (DateTimePickerState) -> Unit,
    private val timeSelection: DateTimePickerState,
    private val initialConfig: InitialConfig
) : (Long) -> Unit {

    override fun invoke(selectedTime: Long) {
        val capturedSelection = timeSelection
        val capturedConfig = initialConfig
        
        // Year and day of year come from the picked time itself; its own hour and minute are not
        // used.
        val hourMin = toDateTimeParts(selectedTime)
        val currentMaxHour = hourMin.year
        val currentMaxMinute = hourMin.dayOfYear

        val tempCalendar = ParkingOrderEvent.toCalendar(selectedTime)
        
        // Apply preferred hour and minute to the calendar
        tempCalendar.set(Calendar.HOUR_OF_DAY, capturedSelection.hourSelection)
        tempCalendar.set(Calendar.MINUTE, capturedSelection.minuteSelection)
        // Seconds and milliseconds are zeroed so the instant falls on a whole minute; for example,
        // a pick at 08:13:27 with a 14:30 selection gives 14:30:00.000 on that day.
        tempCalendar.set(Calendar.SECOND, 0)
        tempCalendar.set(Calendar.MILLISECOND, 0)
        
        val coercedTime = tempCalendar.getTimeInMillis()
        
        // The new selection is read from these rebuilt configs, so it may differ from the old hour
        // and minute.
        val newHourCalculator = coerceHour(capturedSelection.hourSelection, coercedTime, capturedConfig.limit)
        val newMinuteCalculator = minutePickerState(capturedSelection.minuteSelection, coercedTime, capturedConfig)
        
        val nextState = DateTimePickerState(
            yearSelection = currentMaxHour,
            daySelection = currentMaxMinute,
            hourSelection = newHourCalculator.selected,
            minuteSelection = newMinuteCalculator.selected,
            hoursConfig = newHourCalculator,
            minutesConfig = newMinuteCalculator
        )
        
        // timeSelection is fixed at construction, so each call starts from that snapshot, not from
        // the state sent last.
        onTimeChanged(nextState)
    }
}
