package unnamed

/**
 * Receives a time (declared nowhere: the one member the park-by-order multi-policy handler, MultiPolicyPresenter,
 * overrides for it; it hands the time on to its screen tracker).
 */
interface TimeListener2 {
    fun onTime(time: Long)
}
