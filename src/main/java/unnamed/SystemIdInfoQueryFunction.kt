/*
 * Looks up one SystemIdInfo row by work spec id and generation over an SQLiteConnection, returning
 * null when no row matches.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.SystemIdInfo

/** Reads the [SystemIdInfo] row of a work spec id and generation, or null if there is none. */
class SystemIdInfoQueryFunction(
  private val workSpecId: String,
  private val generation: Int
) : Function1<SQLiteConnection, SystemIdInfo?> {

  override fun invoke(connection: SQLiteConnection): SystemIdInfo? {
    val statement = connection.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
    try {
      statement.bindText(1, workSpecId)
      // SQLite binds integers as 64-bit values, so the Int generation is widened here.
      statement.bindLong(2, generation.toLong())
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws.
      val _columnIndexOfWorkSpecId = getColumnIndexOrThrow(statement, "work_spec_id")
      val _columnIndexOfGeneration = getColumnIndexOrThrow(statement, "generation")
      val _columnIndexOfSystemId = getColumnIndexOrThrow(statement, "system_id")
      val _result: SystemIdInfo?
      if (statement.step()) {
        _result = SystemIdInfo(
          statement.getText(_columnIndexOfWorkSpecId),
          statement.getLong(_columnIndexOfGeneration).toInt(),
          statement.getLong(_columnIndexOfSystemId).toInt()
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      // Runs on both normal return and exceptions, so the prepared statement is always released.
      statement.close()
    }
  }
}
