/*
 * Runs one of two callbacks picked by index. Index 0 gives a ProgressUpdater the frame's value as
 * a Float. Any other index returns the ids of workspec rows linked to the name in context whose
 * state is not among the listed values.
 */
package unnamed

class WorkSpecLookup(
    val context: Any?,
    val index: Int,
) : (Any?) -> Any? {
    // index selects which of the two callbacks held by this class runs
    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                (context as ProgressUpdater).update(
                    ((arg as AnimationFrame).valueState.value as Number).toFloat()
                )
                return Unit
            }

            else -> {
                val name = context as String
                val connection = arg as SqlConnection
                val statement = connection.prepare(
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                )
                // finally closes the statement whether binding and stepping succeed or throw.
                val list = try {
                    // Placeholder numbering starts at 1; column 0 read below is id.
                    statement.bindText(1, name)
                    val result = ArrayList<String>()
                    while (statement.step()) {
                        result.add(statement.getText(0))
                    }
                    result
                } finally {
                    statement.close()
                }
                return list
            }
        }
    }
}
