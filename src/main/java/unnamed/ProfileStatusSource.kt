/*
 * Exposes the current profile status as a StateFlow, lets callers replace it, and fetches the
 * profile in a suspend call.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.ProfileStatusResult
import net.quarotro.android.epclient.web.data.ProfileStatus

interface ProfileStatusSource {
    fun getCurrent(): StateFlow<ProfileStatus>

    fun setStatus(status: ProfileStatus)

    suspend fun fetchProfile(): ProfileStatusResult
}
