package unnamed

/**
 * Data access to the accounts stored by the earlier app (the PM NL database, table pmnl_migration):
 * RoomCacheDao. LogoutHandler deletes them all on logout.
 */
interface PmAccountDao {
    fun clearAll()

    fun getAll(): List<MigrationCredentials>
}
