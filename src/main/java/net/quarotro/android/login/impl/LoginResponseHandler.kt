/*
 * Handles a login response in two independent steps. When the sso part holds both tokens, it logs
 * out, posts an analytics event and moves the tokens into the model's token repository. A non-null
 * profile status is then written to the model's DAO.
 */
package net.quarotro.android.login.impl

import net.quarotro.android.epclient.web.data.LoginResponse
import unnamed.AnalyticsEvent3
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.SessionHandler

class LoginResponseHandler(@JvmField val owner: SessionHandler) : Function1<LoginResponse, Unit> {
    override fun invoke(response: LoginResponse) {
        val sessionHandler = owner
        val model = sessionHandler.model
        val tokenResponse = response.sso
        // Tokens are only stored when both the access and the refresh token are present
        if (tokenResponse?.token != null && tokenResponse.refreshToken != null) {
            val logoutAction = sessionHandler.logoutAction
            logoutAction.logout()
            val analytics = sessionHandler.bus
            analytics.setStyle(AnalyticsEvent3(16, null))
            // The launch does not block, so invoke may reach the profile status update before the
            // tokens are stored.
            GlobalScope.launch {
                val tokenRepository = model.tokenRepository
                tokenRepository.migrate(tokenResponse.token, tokenResponse.refreshToken)
            }
        }
        val profileStatus = response.status
        // This runs whether or not the token branch was taken.
        if (profileStatus != null) {
            val statusDao = model.mDao
            statusDao.updateProfileStatus(profileStatus)
        }
    }
}
