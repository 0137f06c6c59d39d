package net.quarotro.android.mvp.login.impl

import net.quarotro.android.epclient.web.data.LoginResponse
import unnamed.LoginActivityPresenter
import kotlinx.coroutines.runBlocking

class SsoTokenSaveCallback(val receiver: LoginActivityPresenter) : (LoginResponse) -> Unit {
    override fun invoke(response: LoginResponse) {
        val model = receiver.model
        val sso = response.sso
        // The calling thread blocks until the token pair is migrated, so the store is updated
        // before this callback returns.
        runBlocking {
            model.tokenStore.migrate(sso.token, sso.refreshToken)
        }
    }
}
