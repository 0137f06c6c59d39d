package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import retrofit2.Response

/**
 * The profile status from the status response's body; the body is null for non-2xx responses.
 */
class StatusResponseMapper : (Response<ProfileStatus>) -> ProfileStatus {
    override fun invoke(response: Response<ProfileStatus>): ProfileStatus = response.body()!!
}
