package unnamed

/**
 * Takes the duration the user picked (declared nowhere; written from its implementer, the park-by-order extend flow's
 * view model, which hands it to its durations handler).
 */
interface DurationSelector {
    fun onDurationSelected(value: Long)
}
