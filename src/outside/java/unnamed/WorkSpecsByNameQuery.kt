/*
 * Finds the id and state of each work spec registered under the given name, reading rows from a
 * prepared statement that use closes afterwards.
 */
package unnamed

class WorkSpecsByNameQuery(val name: String) : (SqliteDriver) -> List<WorkSpecItem.WorkInfoRow> {
    override fun invoke(_connection: SqliteDriver): List<WorkSpecItem.WorkInfoRow> =
        _connection.prepare(
            sql = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)",
        ).use {
            it.bindString(1, name)
            buildList {
                while (it.step()) add(
                    WorkSpecItem.WorkInfoRow().apply {
                        // A null id throws here through the non-null assertion.
                        id = it.getText(0)!!
                        state = ovk.e(it.getLong(1).toInt())
                    }
                )
            }
        }
}
