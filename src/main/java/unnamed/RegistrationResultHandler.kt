package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter

/**
 * On the main thread, once the hidden registration has registered the user: the registration is
 * complete.
 */
class RegistrationResultHandler(private val presenter: RegisterActivityPresenter) : (LoginResponse) -> Unit {
    override fun invoke(response: LoginResponse) {
        presenter.onRegistrationComplete()
    }
}
