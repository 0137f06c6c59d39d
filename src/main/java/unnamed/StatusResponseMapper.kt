package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import retrofit2.Response
import rx.functions.Func1

/**
 * The profile status from the status response's body; the body is null for non-2xx responses.
 * Also an RxJava Func1, as StatusObservableMapper hands it to map.
 */
class StatusResponseMapper : (Response<ProfileStatus>) -> ProfileStatus, Func1<Response<ProfileStatus>, ProfileStatus> {
    override fun invoke(response: Response<ProfileStatus>): ProfileStatus = response.body()!!

    override fun call(response: Response<ProfileStatus>): ProfileStatus = invoke(response)
}
