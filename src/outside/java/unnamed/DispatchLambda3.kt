/*
 * Acts as one single-argument callback whose branch is chosen by kind. With kind 0, it adds
 * secondCapture to an UnregisterTracker's pending list and returns a PendingUnregisterDisposable
 * for that value. With any other kind, it inserts a DaoEntity through the DAO's insert adapter on
 * the given SqlConnection and returns Unit.
 */
package unnamed

class DispatchLambda3(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg0: Any?): Any? {
        when (kind) {
            0 -> {
                val tracker = firstCapture as UnregisterTracker
                arg0 as BackEvent2
                val pendingUnregisters = tracker.pendingUnregisters
                val value = secondCapture
                pendingUnregisters.add(value)
                return PendingUnregisterDisposable(tracker, value)
            }
            else -> {
                val dao = firstCapture as DaoImpl
                val entity = secondCapture as DaoEntity
                val connection = arg0 as SqlConnection
                dao.insertAdapter.insert(connection, entity)
                return Unit
            }
        }
    }
}
