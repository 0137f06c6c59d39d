/*
 * Schema migration that adds the nullable INTEGER column backoff_on_system_interruptions, default
 * NULL, to the WorkSpec table.
 */
package unnamed

internal class MigrationAddBackoffOnInterruptions(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        executeSql(
            connection,
            "ALTER TABLE `WorkSpec` ADD COLUMN `backoff_on_system_interruptions` INTEGER DEFAULT NULL"
        )
    }
}
