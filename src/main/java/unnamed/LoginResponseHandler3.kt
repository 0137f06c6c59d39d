/*
 * Callback usable as a (LoginResponse) -> Unit function that forwards the response's profile
 * status to the login presenter.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.ProfileStatus

class LoginResponseHandler3(
    private val handler: LoginPresenter,
) : Function1<LoginResponse, Unit> {
    override fun invoke(loginResponse: LoginResponse) {
        val profileStatus: ProfileStatus = loginResponse.status
        handler.handleProfileStatus(profileStatus)
    }
}
