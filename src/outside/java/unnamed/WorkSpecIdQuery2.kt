/*
 * Runs one of two actions on an untyped input selected by kind; the input must match the kind or
 * the cast throws ClassCastException.
 */
package unnamed

/**
 * Kind 0 runs "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?" for [argument];
 * any other kind adds [argument] to a route builder.
 */
internal class WorkSpecIdQuery2(val argument: String, val kind: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        when (kind) {
            0 -> {
                val connection = input as SQLiteConnection
                val stmt = connection.prepare(
                    "SELECT work_spec_id FROM " +
                        "dependency WHERE prerequisite_id=?"
                )
                val _result = mutableListOf<String>()
                try {
                    // Binds argument to the first placeholder; each step that finds a row adds its
                    // first column, so no match gives an empty list.
                    stmt.bindText(1, argument)
                    while (stmt.step()) {
                        val _item: String
                        _item = stmt.getText(0)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }
            else -> {
                val builder = input as RouteBuilder2
                builder.addArgument(RouteParamKey, argument)
                return Unit
            }
        }
    }
}
