package unnamed

/**
 * What the start/stop update page reads from its state: whether the time picker is enabled and
 * the time selection it shows.
 */
interface UpdateStartStopParkingStateInterface {
    val isEnabled: Boolean
    val content: TimeSpec
}
