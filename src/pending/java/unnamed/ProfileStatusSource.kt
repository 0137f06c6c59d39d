package unnamed

import net.quarotro.android.ProfileStatusResult
import net.quarotro.android.epclient.web.data.ProfileStatus

interface ProfileStatusSource {
    fun state(): ProfileStatusState

    fun setStatus(status: ProfileStatus)

    suspend fun refresh(): ProfileStatusResult
}
