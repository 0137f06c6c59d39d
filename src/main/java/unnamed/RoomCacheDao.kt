/*
 * Room DAO for the pmnl_migration table. clearAll deletes every row and getAll reads every row as
 * MigrationCredentials, each blocking through performBlocking. Both close their prepared statement
 * in finally, so the statement is released even when step throws.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking

class RoomCacheDao(private val database: RoomDatabase) : PmAccountDao {
    // Writable, inside a transaction
    override fun clearAll() {
        performBlocking(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM pmnl_migration")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    // Read-only, outside a transaction
    override fun getAll(): List<MigrationCredentials> {
        return performBlocking(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM pmnl_migration")
            try {
                // Column positions are resolved once before the loop, so a missing column throws
                // before any row is read. An empty table gives an empty list.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val refreshTokenIndex = getColumnIndexOrThrow(statement, "refresh_token")
                val tokenIndex = getColumnIndexOrThrow(statement, "token")
                val list = ArrayList<MigrationCredentials>()
                while (statement.step()) {
                    // Null columns become null fields. id is read as a Long and narrowed with
                    // toInt, which keeps only the low 32 bits.
                    val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex).toInt()
                    val refreshToken = if (statement.isNull(refreshTokenIndex)) null else statement.getText(refreshTokenIndex)
                    val token = if (statement.isNull(tokenIndex)) null else statement.getText(tokenIndex)
                    list.add(MigrationCredentials(refreshToken, token, id))
                }
                list
            } finally {
                statement.close()
            }
        }
    }
}
