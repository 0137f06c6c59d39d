/*
 * Adapts a profile status callback by forwarding each status to the presenter's statusListener.
 * That property is read at every call, so whichever listener the presenter holds at that moment
 * receives the status.
 */
package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter

class ProfileStatusCallback3(private val presenter: RegisterActivityPresenter) : (ProfileStatus) -> Unit {
    override fun invoke(profileStatus: ProfileStatus) {
        presenter.statusListener.onProfileStatus(profileStatus)
    }
}
