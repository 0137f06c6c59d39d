/*
 * Room open delegate for a schema at version 34 with one table, pmnl_migration. createAllTables
 * builds that table and records the identity hash in room_master_table, while dropAllTables
 * removes only pmnl_migration. onValidateSchema compares the expected column layout with what the
 * connection reports. Opening hands the connection to database.m, and the FTS sync triggers are
 * dropped before a migration.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo as TableSchema
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import net.quarotro.android.migrations.pmnl.PmNLAppDatabase_Impl

class PmNLSchemaCallback(val database: PmNLAppDatabase_Impl) : RoomOpenDelegate(34,
        "676b6177117874cb839febaf476be60d", "a0b66acfb56811363908b7524783c3e4") {
    /**
     * The create and post-migrate hooks are empty, so nothing is seeded or cleaned up here.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pmnl_migration` (`id` INTEGER, `refresh_token` TEXT, `token` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written to row 42 matches the first hash given to the constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '676b6177117874cb839febaf476be60d')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `pmnl_migration`")
    }

    override fun onOpen(connection: SQLiteConnection) {
        database.m(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPmnlMigration: LinkedHashMap<String, TableSchema.Column> = LinkedHashMap<String, TableSchema.Column>()
        // Arguments are name, affinity, notNull, primary-key position (1 for id, 0 for the others)
        // and default value, so every column is nullable.
        _columnsPmnlMigration.put("id", TableSchema.Column("id", "INTEGER", false, 1, null, 1))
        _columnsPmnlMigration.put("refresh_token", TableSchema.Column("refresh_token", "TEXT", false, 0, null, 1))
        _columnsPmnlMigration.put("token", TableSchema.Column("token", "TEXT", false, 0, null, 1))
        val _foreignKeysPmnlMigration: LinkedHashSet<TableSchema.ForeignKey> = LinkedHashSet<TableSchema.ForeignKey>()
        val _indicesPmnlMigration: LinkedHashSet<TableSchema.Index> = LinkedHashSet<TableSchema.Index>()
        val _infoPmnlMigration: TableSchema = TableSchema("pmnl_migration", _columnsPmnlMigration, _foreignKeysPmnlMigration, _indicesPmnlMigration)
        val _existingPmnlMigration: TableSchema = TableSchema.read(connection, "pmnl_migration")
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows both the expected and the found layout.
        if (!_infoPmnlMigration.equals(_existingPmnlMigration)) {
            return RoomOpenDelegate.ValidationResult(false, "pmnl_migration(net.quarotro.android.migrations.pmnl.PmNLMigrationDb).\n" + " Expected:\n" + _infoPmnlMigration + "\n" + " Found:\n" + _existingPmnlMigration)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
