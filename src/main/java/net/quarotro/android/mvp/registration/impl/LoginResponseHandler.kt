/*
 * A callback that takes a LoginResponse and has the presenter's model save the response's sso
 * value as the token.
 */
package net.quarotro.android.mvp.registration.impl

import net.quarotro.android.epclient.web.data.LoginResponse

class LoginResponseHandler(val presenter: RegisterActivityPresenter): (LoginResponse) -> Unit {
    override fun invoke(loginResponse: LoginResponse) {
        presenter.model.saveToken(loginResponse.sso)
    }
}
