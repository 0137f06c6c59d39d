package net.quarotro.android.parking.flows.charging.start.confirm

/**
 * The page's started callback (declared nowhere; written from its compiled form, ConfirmChargingAction.java in this
 * package, src/pending): the started charging's id and the count of ongoing sessions go on to the graph's callback.
 * The compiled form first saves the charging area among the recent searches when the recents flag is on: that step
 * waits with the handler's recents store (ConfirmChargingStartedHandler.2.kt).
 */
class ConfirmChargingStartedHandler(
    private val handler: ConfirmChargingHandler,
    private val callback: (Long, Int) -> Unit,
) : (Long, Int) -> Unit {
    override fun invoke(chargingSessionId: Long, numberOfSessions: Int) {
        callback(chargingSessionId, numberOfSessions)
    }
}
