package unnamed

/**
 * The park-by-order extend flow's wheel tracking data (declared nowhere; written from its implementer,
 * DurationChooserState.WheelScreenData): the wheel's bounds and step.
 */
interface WheelScreenInfo {
    val minimumTimeInMinutes: Long
    val maximumTimeInMinutes: Long
    val timeStepInMinutes: Long
}
