package unnamed

class ResultDispatcher(
    val host: ParkingFlowActions2,
) : (Long, String?, String) -> Unit {
    /**
     * Passes null as the second argument.
     */
    override fun invoke(timeoutMillis: Long, key: String?, resultKey: String) {
        host.noteNavigation.dispatch(timeoutMillis, null, key, resultKey)
    }
}
