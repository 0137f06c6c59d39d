/*
 * Runs one of three unrelated bodies, chosen by variant: it sets swipe anchors from a layout size,
 * reads every pmnl_migration row into entities, or sets a graphics layer's alpha. Every branch
 * casts the argument without checking, so a mismatched argument throws.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

// Holds several unrelated callback bodies; [variant] selects which one runs.
class MultiStepLambda(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (variant) {
            // End anchors at the full width and Start at zero. For example, a size whose upper
            // half holds 300 puts End at 300f.
            0 -> {
                val scope = o as SwipeAnchorsScope
                // The upper 32 bits of the packed size hold the width.
                val width = (scope.size().packedValue() shr 32).toInt().toFloat()
                scope.anchorAt(SwipeAnchor.End, width)
                scope.anchorAt(SwipeAnchor.Start, 0f)
                return Unit
            }
            // The finally block closes the statement even when a column lookup or a row read
            // throws.
            1 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM pmnl_migration")
                try {
                    // Each lookup throws if its column is missing, before any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val refreshTokenIndex = getColumnIndexOrThrow(statement, "refresh_token")
                    val tokenIndex = getColumnIndexOrThrow(statement, "token")
                    val list = ArrayList<PmnlMigrationEntity>()
                    while (statement.step()) {
                        // id is read as a Long and then narrowed with toInt, so values outside Int
                        // range keep only their low 32 bits.
                        val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex).toInt()
                        val refreshToken =
                            if (statement.isNull(refreshTokenIndex)) null else statement.getText(refreshTokenIndex)
                        val token = if (statement.isNull(tokenIndex)) null else statement.getText(tokenIndex)
                        // The constructor order is refreshToken, token, id, which differs from the
                        // column lookup order.
                        list.add(PmnlMigrationEntity(refreshToken, token, id))
                    }
                    // An empty table yields an empty list.
                    return list
                } finally {
                    statement.close()
                }
            }
            else -> {
                (o as GraphicsLayerScope).alpha = 0.99f
                // Every variant other than 0 and 1, negative ones included, sets alpha to 0.99f on
                // the GraphicsLayerScope.
                return Unit
            }
        }
    }
}
