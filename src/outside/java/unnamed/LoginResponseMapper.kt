package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import retrofit2.Response

/**
 * Custom mapper that maps a response to a login response.
 */
class LoginResponseMapper(private val mapper: ResponseMapper) : io.reactivex.functions.Function<Response<*>, LoginResponse> {
    /**
     * The cast throws if the wrapped mapper returns anything other than a LoginResponse.
     */
    override fun apply(response: Response<*>): LoginResponse {
        return mapper.invoke(response) as LoginResponse
    }
}
