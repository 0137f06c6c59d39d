package unnamed

/**
 * A connection to an SQL database.
 */
interface SqlConnection : AutoCloseable {
    fun prepare(sql: String): DatabaseStatement

    /**
     * Implementations that cannot report transaction state throw rather than guess.
     */
    fun inTransaction(): Boolean = throw NotImplementedError(
        "$this does not implement inTransaction()."
    )
}
