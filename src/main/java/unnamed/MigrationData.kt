package unnamed

/**
 * What an earlier app hands over through its migration content provider: a one-time login token
 * and the id of the user's migration. Empty strings stand for "nothing to migrate".
 */
data class MigrationData(
    val oneTimeToken: String,
    val migrationId: String,
)
