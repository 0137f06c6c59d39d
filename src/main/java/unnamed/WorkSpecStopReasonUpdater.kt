/*
 * Writes a stop reason into the workspec row with the given id, as a lambda run on a SQLite
 * connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class WorkSpecStopReasonUpdater(
    @JvmField val stopReason: Int,
    @JvmField val workSpecId: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val prepare = connection.prepare("UPDATE workspec SET stop_reason=? WHERE id=?")
        try {
            // Bind indexes are 1-based and follow the placeholder order.
            prepare.bindLong(1, stopReason.toLong())
            prepare.bindText(2, workSpecId)
            prepare.step()
        } finally {
            // Runs even if binding or step throws, so the statement is always closed.
            prepare.close()
        }
    }
}
