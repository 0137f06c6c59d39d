/*
 * Hands the SSO access and refresh tokens from a login response to the repository's
 * tokenRepository for migration, returning migrate's result.
 */
package net.quarotro.android.phoneverification.legacy.respository

import net.quarotro.android.epclient.web.data.LoginResponse
import unnamed.LegacyVerificationCodeRepository

suspend fun LegacyVerificationCodeRepository.migrateTokens(response: LoginResponse) = run {
    val token = response.sso.token
    val refresh = response.sso.refreshToken

    tokenRepository.migrate(accessToken = token, refreshToken = refresh)
}
