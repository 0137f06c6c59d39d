package unnamed

/**
 * Data access to the accounts stored by the earlier app (the PM NL database); LogoutHandler
 * deletes them all on logout.
 */
interface PmAccountDao {
    fun deleteAll()
}
