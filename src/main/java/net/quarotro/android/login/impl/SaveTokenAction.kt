/*
 * Copies the login response's sso tokens into the model's token repository on a GlobalScope
 * coroutine.
 */
package net.quarotro.android.login.impl

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.TokenResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.SessionHandler

class SaveTokenAction(@JvmField val owner: SessionHandler) : Function1<LoginResponse, Unit> {
    override fun invoke(response: LoginResponse) {
        val model = owner.model
        val tokenResponse: TokenResponse = response.sso
        // Unlike LoginResponseHandler, this step checks neither token and does no logout or status
        // update.
        GlobalScope.launch {
            val tokenRepository = model.tokenRepository
            tokenRepository.migrate(tokenResponse.token, tokenResponse.refreshToken)
        }
    }
}
