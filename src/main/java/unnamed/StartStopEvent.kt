package unnamed

/**
 * What the start/stop parking handler reports to the confirmation screen once (as a SingleEvent);
 * StartStopOnStartParkingProc hands a success's value, the start request, to the flow's primary
 * action.
 */
sealed interface StartStopEvent {
    data class StartStopEventSuccess(val value: ParkingRequest) : StartStopEvent
}
