/*
 * Runs one of two jobs on its argument, picked by kind. Kind 0 sets a navigation argument to a
 * non-null string type. Any other kind deletes every row of pmnl_migration.
 */
package unnamed

import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.navigation.NavArgumentBuilder

class DispatchFunction2(
  val kind: Int,
) : (Any?) -> Unit {

  public override operator fun invoke(input: Any?) {
    when (kind) {
      0 -> {
        val builder: NavArgumentBuilder = input as NavArgumentBuilder
        builder.type = NavType.StringType
        builder.nullable = false
      }
      else -> {
        val connection: SQLiteConnection = input as SQLiteConnection
        val statement: SQLiteStatement = connection.prepare("DELETE FROM pmnl_migration")
        try {
          statement.step()
        } finally {
          statement.close()
        }
      }
    }
  }
}
