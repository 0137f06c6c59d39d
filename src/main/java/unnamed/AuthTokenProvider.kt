/*
 * Restores a saved auth state from local storage by reading the last auth and refresh tokens and
 * parsing them into a ParkingPermitInfo. A missing or blank token, or a failed parse, yields null.
 */
package unnamed

internal class AuthTokenProvider(
    private val storageLocal: LocalStorage,
    private val repo: AccessTokenParser,
) : PaymentStateSource {
    override suspend fun load(): ParkingPermitInfo? {
        val authToken = storageLocal.getString("last-auth-token").takeIf { it.isNotBlank() }
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        val refreshToken = storageLocal.getString("last-refresh-token").takeIf { it?.isNotBlank() == true }
            ?.takeIf { it?.isNotEmpty() == true }
            ?: return null
        val result = repo.toAuthState(authToken, refreshToken)
        // Any ParseResult other than Success becomes null rather than an error.
        return (result as? ParseResult.Success)?.tokens
    }

    override val source: MigratorSpec
        get() = MigratorSpec.All
    override val count: Int
        get() = 1
}
