package unnamed

/**
 * Exposes only the end time picker state to its consumers.
 * (Its implementer, the extend flow's DurationSelectionViewModel, names it wheelState; its
 * reader DurationOptionsHandlerRef called it getState2, the compiled name beside the screen's own state.)
 */
interface StateHolder7 {
    fun wheelState(): EndTimePickerState
}
