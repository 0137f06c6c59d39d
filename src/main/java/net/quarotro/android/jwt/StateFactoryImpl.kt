/*
 * Turns stored token data into an AuthState. If both tokens are present, the access token is
 * decoded as a JWT. Otherwise a one-time migration through the injected sources is tried, and a
 * loaded token is saved through TokenSaver before Authenticated is returned. The terminated flag
 * persists across calls, so later calls without both tokens skip migration and yield
 * UnAuthenticated.
 */
package net.quarotro.android.jwt

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.google.common.collect.ImmutableSet
import net.quarotro.android.jwt.data.TokenStorageObject
import unnamed.AuthTokens
import unnamed.BrandProvider
import unnamed.MigratorSpec
import unnamed.ParkingPermitInfo
import unnamed.PaymentStateSource
import unnamed.ValueComparator3
import unnamed.Logger2

class StateFactoryImpl(
    private val saver: TokenSaver,
    private val tokenMigrators: @JvmSuppressWildcards ImmutableSet<PaymentStateSource>,
    private val flavor: BrandProvider,
) {

    interface TokenSaver {
        suspend fun save(token: ParkingPermitInfo)
    }

    /**
     * Set after the first migration attempt and never reset for the life of this instance.
     */
    private var terminated = false
    suspend fun createTokenState(tokens: TokenStorageObject): AuthState {
        // check if tokens exist, shortcut out
        if (tokens.accessToken != null && tokens.refreshToken != null) {
            try {
                // decode tokens
                val jwt = JWT(tokens.accessToken)
                val authTokens = AuthTokens(jwt, tokens.refreshToken)

                // A decoded token whose ssoUserId is empty counts as logged out, not as an error.
                return if (authTokens.ssoUserId.isEmpty()) {
                    AuthState.UnAuthenticated
                } else {
                    AuthState.Authenticated(authTokens)
                }
            } catch (e: DecodeException) {
                // A malformed access token maps to UnAuthenticated instead of propagating;
                // migration is not tried in this case.
                Logger2.forest.errorThrowableMessage(e, "TokenRepositoryImpl#tokenState: DecodeException")
                return AuthState.UnAuthenticated
            }
        }
        // Reached only when a token is missing, so present tokens are decoded even after
        // termination.
        if (terminated) {
            return AuthState.UnAuthenticated
        }

        // Migration is attempted only once, whatever its outcome
        try {
            // Order matters: the first matching migrator whose load returns a token wins, and
            // later migrators are not consulted.
            val sortedMigrators = tokenMigrators.sortedWith(ValueComparator3<PaymentStateSource>())
            for (migrationSpec in sortedMigrators) {
                val shouldRun = when (val source = migrationSpec.source) {
                    is MigratorSpec.Single -> source.oneAppBrand == flavor.getBrand()
                    is MigratorSpec.Unspecified -> throw NullPointerException()
                    MigratorSpec.All -> true
                }

                if (shouldRun) {
                    // A null load falls through to the next migrator; if all are exhausted, the
                    // result is UnAuthenticated.
                    val migratedToken = migrationSpec.load() ?: continue
                    saver.save(migratedToken)
                    return AuthState.Authenticated(migratedToken)
                }
            }

            return AuthState.UnAuthenticated
        } finally {
            // Runs on return and on any thrown exception, so a failing migrator also ends
            // migration for good.
            terminated = true
        }
    }
}
