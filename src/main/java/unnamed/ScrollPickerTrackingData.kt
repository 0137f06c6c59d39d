package unnamed

/**
 * The park-by-order scroll pickers' tracking data (declared nowhere; written from its implementers, the start flow's
 * policy duration chooser state and the extend flow's policy- and time-based chooser states): the picker's bounds.
 */
interface ScrollPickerTrackingData {
    val minimumTimeInMinutes: Long
    val maximumTimeInMinutes: Long
}
