/*
 * Holds three optional migration credentials with value equality over all of them and a matching
 * hash, so equal instances always hash alike.
 */
package unnamed

class MigrationCredentials(
    val refreshToken: String? = null,
    val token: String? = null,
    val accountId: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MigrationCredentials) return false

        if (accountId != other.accountId) return false
        if (refreshToken != other.refreshToken) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0; e.g. accountId 5 with both strings null gives 31 * (31 * 5) = 4805.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PmNLMigrationDb(id=$accountId, refreshToken=$refreshToken, token=$token)"
    }
}
