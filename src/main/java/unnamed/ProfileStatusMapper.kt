package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import retrofit2.Response
import rx.functions.Func1

/**
 * The status answer's body (an empty status when the answer has none).
 */
class ProfileStatusMapper : Func1<Response<ProfileStatus>, ProfileStatus> {
    override fun call(response: Response<ProfileStatus>): ProfileStatus = response.body() ?: ProfileStatus.EMPTY
}
