/*
 * Casts the invoked value to a LoginResponse and saves its sso token through the TermsPresenter's
 * UserSessionManager, so a value of any other type makes the cast throw.
 */
package net.quarotro.android.mvp.registration.impl

import net.quarotro.android.epclient.web.data.LoginResponse
import unnamed.TermsPresenter
import unnamed.UserSessionManager

public class LoginResponseHandler2(val loginSource: TermsPresenter) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val loginResponse: LoginResponse
        loginResponse = value as LoginResponse
        val model: UserSessionManager = loginSource.model
        model.saveToken(loginResponse.sso)
    }
}
