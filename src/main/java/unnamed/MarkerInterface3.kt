package unnamed

/**
 * The allowed durations of a parking (milliseconds), as the end-time picker's range reads them
 * (AllowedTimeRangeProvider): the wheel flow's allowed duration handler gives its last loaded ones.
 */
interface MarkerInterface3 {
    val minDuration: Long
    val maxDuration: Long
}
