/*
 * Schema migration that adds a required_network_request BLOB column to WorkSpec and fills existing
 * rows with an empty blob.
 */
package unnamed

class AddRequiredNetworkRequestMigration(startVersion: Int, endVersion: Int) :
    SchemaMigration(
        startVersion,
        endVersion
    ) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            sql = "ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''"
        )
    }
}
