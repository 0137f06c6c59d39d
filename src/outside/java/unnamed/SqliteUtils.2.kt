package unnamed

import android.database.SQLException

// Merged into the file of the app's showDialog (unnamed/SqliteUtils.kt): androidx.sqlite's SQLite.kt helpers
// (SQLiteConnection.execSQL and throwSQLiteException, here over SqlConnection, which no tree declares); the served
// sqlite library has them, and no project code calls them.
fun SqlConnection.executeSql(sql: String) {
    // Runs only the first step, so any rows a query returns are ignored; the statement is closed
    // even if step throws.
    prepare(sql).use { statement -> statement.step() }
}

/**
 * Throws an [SQLException] with the given error code and, if present, the message.
 */
fun throwSqlError(errorCode: Int, message: String?): Nothing {
    // Example: code 5 with message "busy" gives "Error code: 5, message: busy"; with no message,
    // just "Error code: 5".
    val buffer = StringBuilder()
    buffer.append("Error code: " + errorCode)
    if (message != null) {
        buffer.append(", message: $message")
    }
    throw SQLException(buffer.toString())
}
