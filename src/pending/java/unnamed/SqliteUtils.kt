package unnamed

import android.database.SQLException
import androidx.compose.runtime.Composable

/**
 * Shows the area-specific info sheet with the given state and dismiss callback.
 */
@Composable fun showDialog(state: ButtonState2, onDismissRequest: () -> Unit) = AreaSpecificInfoSheet(state, onDismissRequest, null)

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

const val DEFAULT_FLAGS_A = 0

const val DEFAULT_FLAGS_B = 0
