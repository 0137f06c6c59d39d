/*
 * Migrates a stored refresh token for the Pmus brand into new auth tokens. load reads
 * REFRESH_TOKEN from preferences and returns null without tracking anything when it is absent or
 * empty. Otherwise it calls the refresh API, parses the returned access token together with the
 * old refresh token, and records success or failure on the tracker. Refresh errors are logged and
 * counted as a failed migration rather than thrown.
 */
package net.quarotro.android.migration.pmus

import dagger.internal.Provider
import net.quarotro.android.AppComponent
import net.quarotro.mobile.one_app_brand.OneAppBrand
import net.quarotro.network.interceptors.client.TokenRefreshRequest
import net.quarotro.network.interceptors.client.TokenRefreshResponse
import unnamed.AccessTokenParser
import unnamed.AppContext
import unnamed.AuthTokens
import unnamed.Logger2
import unnamed.MigrationTracker
import unnamed.MigratorSpec
import unnamed.NetworkConfigPreferencesProvider
import unnamed.ParkingPermitInfo
import unnamed.ParseResult
import unnamed.PaymentStateSource
import unnamed.TokenRefreshApi

internal class PmUsTokenMigrator(
    context: AppContext,
    private val authenticationClient: TokenRefreshApi,
    migrationTrackerProvider: AppComponent.SwitchingProvider<MigrationTracker>,
    private val repo: AccessTokenParser,
) : PaymentStateSource {
    private val preferences by lazy(NetworkConfigPreferencesProvider(context))
    private val trackerProvider: Provider<MigrationTracker> = migrationTrackerProvider
    /**
     * The tracker is resolved from its provider only on first use, which happens only once a
     * refresh token was found.
     */
    private val tracker by lazy { trackerProvider.get() }

    private val brand = MigratorSpec.Single(OneAppBrand.Pmus)

    override val source: MigratorSpec get() = brand
    override val count: Int get() = 2

    override suspend fun load(): ParkingPermitInfo? {
        // get refresh token from storage
        val oldRefreshToken = preferences
            .getString("REFRESH_TOKEN", null)
            .takeUnless { it.isNullOrEmpty() }
            ?: return null

        var authTokens: AuthTokens? = null
        var tokenRefreshResponse: TokenRefreshResponse? = null
        try {
            // On an exception the response stays null, so the migration is marked failed.
            tokenRefreshResponse = authenticationClient.refreshToken(TokenRefreshRequest(oldRefreshToken))
        } catch (exception: Exception) {
            Logger2.forest.errorThrowableMessage(exception, "PmUsTokenMigrator. Token refresh failed.")
        }

        val accessToken = tokenRefreshResponse?.token
        if (accessToken != null) {
            (repo.toAuthState(accessToken, oldRefreshToken) as? ParseResult.Success)?.let {
                authTokens = it.tokens
            }
        }

        // report the migration result
        if (authTokens == null) {
            tracker.markFailed()
        } else {
            tracker.markSucceeded()
        }

        // Null tells the caller that nothing was migrated, whether the token was missing or the
        // refresh failed.
        return authTokens
    }
}
