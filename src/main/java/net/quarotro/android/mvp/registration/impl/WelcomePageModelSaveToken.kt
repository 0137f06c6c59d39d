/*
 * Hands a token response's token and refresh token to the session manager's token migration,
 * blocking the calling thread until the migration finishes.
 */
package net.quarotro.android.mvp.registration.impl

import net.quarotro.android.epclient.web.data.TokenResponse

import unnamed.UserSessionManager
import kotlinx.coroutines.runBlocking

fun UserSessionManager.saveToken(response: TokenResponse) =
    runBlocking {
        tokenRepositoryMutator.migrate(response.token, response.refreshToken)
    }
