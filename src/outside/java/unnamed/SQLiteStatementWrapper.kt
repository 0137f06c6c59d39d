package unnamed

import android.database.sqlite.SQLiteStatement

/** Statement wrapper around a framework [SQLiteStatement]. */
class SQLiteStatementWrapper(
  private val delegate: SQLiteStatement
) : SqliteProgramWrapper(delegate), SqliteStatementApi
