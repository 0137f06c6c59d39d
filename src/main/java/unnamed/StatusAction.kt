package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import rx.functions.Action1

/**
 * Logs the status that carries the updated payment device.
 */
class StatusAction : Action1<ProfileStatus> {
    override fun call(status: ProfileStatus) {
        Logger2.forest.infoMessage("%s", status)
    }
}
