/*
 * Sets one work spec's schedule_requested_at through a prepared SQL statement matched by id, and
 * returns how many rows changed.
 */
package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class ScheduleRequestUpdater(
    private val scheduleRequestedAt: Long,
    private val workSpecId: String,
) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?")
        try {
            statement.bindLong(1, scheduleRequestedAt)
            statement.bindText(2, workSpecId)
            statement.step()
            // The count is read from the connection after stepping, so it is 0 when no row has
            // that id.
            return getTotalChangedRows(connection)
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close()
        }
    }
}
