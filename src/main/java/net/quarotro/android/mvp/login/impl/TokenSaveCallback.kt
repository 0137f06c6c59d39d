/*
 * Handles a login response by reading its sso token pair and running the suspending migrate call
 * inside runBlocking, so the caller waits for the model's mutator before returning.
 */
package net.quarotro.android.mvp.login.impl

import net.quarotro.android.epclient.web.data.LoginResponse
import unnamed.LoginPresenter
import kotlinx.coroutines.runBlocking

class TokenSaveCallback(val receiver: LoginPresenter) : (LoginResponse) -> Unit {
    override fun invoke(response: LoginResponse) {
        val model = receiver.model
        val sso = response.sso
        runBlocking {
            model.tokenRepositoryMutator.migrate(sso.token, sso.refreshToken)
        }
    }
}
