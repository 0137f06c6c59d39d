/*
 * Holds two lambdas: one counts workspec rows that have non-empty content_uri_triggers and a state
 * other than 2, 3 or 5, and one sets up a nullable string navigation argument.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection

internal val countContentUriTriggerWorkers: (SQLiteConnection) -> Int = { _connection ->
    var _result: Int
    val result = _connection.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
    try {
        // A query that returns no row gives 0, and the finally block closes the statement even if
        // reading fails.
        _result = if (result.step()) result.getLong(0).toInt() else 0
    } finally {
        result.close()
    }
    _result
}

internal val nullableStringNavArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}
