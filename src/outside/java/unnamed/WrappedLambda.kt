/*
 * Defines a one-argument callback that picks its behaviour from kind. Kind 0 converts parking time
 * data into a stopped-parking summary for navigation, and any other kind deletes stored progress
 * rows for one work spec id.
 */
package unnamed

class WrappedLambda(
    @JvmField val captured: Any,
    @JvmField val kind: Int,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val onNavigate = captured as (StoppedParkingSummary) -> Unit
                val historyNavParams = value as ParkingTimeInfo
                // The four fields endMillis, startMillis, ticketId and isActive are copied one by
                // one into the summary passed to the navigation callback.
                onNavigate.invoke(StoppedParkingSummary(endMillis = historyNavParams.endMillis, startMillis = historyNavParams.startMillis, ticketId = historyNavParams.ticketId, isActive = historyNavParams.isActive))
            }
            else -> {
                val workSpecId = captured as String
                val connection = value as SqlConnection
                val statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?")
                try {
                    // Parameter indices start at 1, so this binds the work spec id to the only
                    // placeholder in the statement.
                    statement.bindText(1, workSpecId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
