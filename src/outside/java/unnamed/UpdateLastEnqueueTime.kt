/*
 * Writes lastEnqueueTime into the workspec row matching workSpecId through a parameterized update;
 * finally closes the statement even if binding or step throws.
 */
package unnamed

class UpdateLastEnqueueTime(
    val lastEnqueueTime: Long,
    val workSpecId: String
) : (SqlConnection) -> Unit {
    override fun invoke(_connection: SqlConnection) {
        val update = _connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?")
        try {
            update.bindLong(1, lastEnqueueTime)
            update.bindText(2, workSpecId)
            update.step()
        } finally {
            update.close()
        }
    }
}
