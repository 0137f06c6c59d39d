package unnamed

/**
 * Counting side of the map's user-action statistics: day and month counters and the camera
 * events that bump the other counters.
 */
interface CounterActions {
    fun incrementDay()

    fun incrementMonth()

    fun dispatch(action: CameraEvent)
}
