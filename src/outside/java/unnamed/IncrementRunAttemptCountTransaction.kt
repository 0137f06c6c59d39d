/*
 * Applied to a SqlConnection, adds one to run_attempt_count of the workspec row with the given id
 * and returns the changed-row count, 0 when no row matches; the statement is closed even if
 * binding or stepping throws.
 */
package unnamed

class IncrementRunAttemptCountTransaction(private val workSpecId: String) : (SqlConnection) -> Int {
    override fun invoke(_connection: SqlConnection): Int {
        val connection = _connection
        val statement =
            connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?")
        try {
            statement.bindText(1, workSpecId)
            statement.step()
            val updates = connection.getChangedRowCount()
            return updates
        } finally {
            statement.close()
        }
    }
}
