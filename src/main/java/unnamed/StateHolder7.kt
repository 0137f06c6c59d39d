package unnamed

/**
 * Exposes only the end time picker state to its consumers.
 */
interface StateHolder7 {
    val state: EndTimePickerState
}
