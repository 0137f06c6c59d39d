/*
 * Adapts a login response callback by passing only its status to the presenter.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse

internal class LoginResponseHandler2(val handler: LoginPresenter) : Function1<LoginResponse, Unit> {
        override fun invoke(response: LoginResponse) {
            handler.handleProfileStatus(response.status)
        }
    }
