/*
 * Starts a mandatory note through the host's note navigation, passing null as its second argument.
 */
package unnamed

class ResultDispatcher(
    val host: ParkingFlowActions,
) : (Long, String?, String) -> Unit {
    override fun invoke(timeoutMillis: Long, key: String?, resultKey: String) {
        host.noteNavigation.startMandatoryNote(timeoutMillis, null, key, resultKey)
    }
}
