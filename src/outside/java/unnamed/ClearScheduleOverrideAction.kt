/*
 * Resets a work spec's next schedule-time override to the largest Long value, but only where the
 * stored override generation equals the given one. The statement is closed even when a step fails.
 */
package unnamed

class ClearScheduleOverrideAction(val workSpecId: String, val generation: Int) : (DbConnection) -> Unit {
    override fun invoke(_connection: DbConnection): Unit {
        val statement = _connection.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)")
        try {
            statement.bindText(1, workSpecId)
            statement.bindLong(2, generation.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
