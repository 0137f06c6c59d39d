/*
 * Function object picked by first. A first of 0 only casts its argument and returns Unit. Any
 * other value reads every distinct work_spec_id from SystemIdInfo on the given SQLite connection
 * and returns the ids as a list.
 */
package unnamed

class WorkSpecIdQuery(val first: Int) : Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (first) {
        0 -> {
            // The cast throws ClassCastException if the argument is not a KeyboardActionReceiver.
            p1 as KeyboardActionReceiver
            Unit
        }

        else -> {
            val conn: SQLiteConnection = p1 as SQLiteConnection
            val statement: SQLiteStatement = conn.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
            val ids = mutableListOf<String?>()
            try {
                while (statement.step()) {
                    ids.add(statement.getText(0))
                }
            } finally {
                // The statement is closed in finally even if step or getText throws, and a null
                // column value is kept as a null entry in the list.
                statement.close()
            }
            ids
        }
    }
}
