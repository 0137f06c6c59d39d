/*
 * Passes the login response's SSO token and refresh token to the view model's tokenRepository for
 * migration, returning migrate's result.
 */
package net.quarotro.android.phoneverification.legacy.viewmodels

import net.quarotro.android.epclient.web.data.LoginResponse
import unnamed.ParkingVerificationCodeViewModel

suspend fun ParkingVerificationCodeViewModel.migrateTokens(response: LoginResponse) =
    tokenRepository.migrate(
        accessToken = response.sso.token,
        refreshToken = response.sso.refreshToken
    )
