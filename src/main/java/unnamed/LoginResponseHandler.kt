/*
 * Callback that passes each login response unchanged to the view model's onLoginSucceeded.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse

class LoginResponseHandler(val handler: ParkingVerificationCodeViewModel) : (LoginResponse) -> Unit {
    override fun invoke(response: LoginResponse) {
        handler.onLoginSucceeded(response)
    }
}
