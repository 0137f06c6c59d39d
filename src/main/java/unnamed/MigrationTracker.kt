package unnamed

/**
 * Records the outcome of the older app's token migration (PmUsTokenMigrator), which reports one only when a stored
 * refresh token existed.
 */
class MigrationTracker {
    fun markFailed() {
        Logger2.forest.infoMessage("Token migration failed")
    }

    fun markSucceeded() {
        Logger2.forest.infoMessage("Token migration succeeded")
    }
}
