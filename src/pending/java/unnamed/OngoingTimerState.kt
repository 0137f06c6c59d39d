package unnamed

/**
 * What the elapsed-time timer of an ongoing parking reads: when the parking started (epoch
 * milliseconds).
 */
interface OngoingTimerState {
    val startTime: Long
}
