package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import rx.functions.Func1

/**
 * Passes the status on once the private account's payment device is no longer the one it had
 * (deviceId); until then it fails, so retryWhen polls the status again.
 */
class DeviceIdMapper(private val deviceId: Long) : Func1<ProfileStatus, ProfileStatus> {
    override fun call(status: ProfileStatus): ProfileStatus {
        val account = status.accounts.firstOrNull { it.isPrivate() }
        val currentId = account?.paymentDeviceV2?.id ?: -1L
        if (currentId == deviceId) {
            throw IllegalStateException()
        }
        return status
    }
}
