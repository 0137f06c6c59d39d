package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException
import retrofit2.Response
import net.quarotro.android.permits.repository.declaration.models.ErrorResponse
import net.quarotro.android.permits.repository.declaration.models.Permits

/**
 * Turns the permits list response into a PermitsResult, as PermitResponseMapper does for the
 * permit configuration: the body on success, else the error body's code and message.
 */
class PermitsResponseReader(
    moshi: Moshi,
) {
    val errorBodyAdapter: JsonAdapter<ErrorResponse> =
        moshi.adapter(ErrorResponse::class.java)

    @Throws(IOException::class)
    fun read(response: Response<Permits>?): PermitsResult {
        if (response != null && response.isSuccessful) {
            val body = response.body()
            return if (body != null) PermitsResult.Success(body) else PermitsResult.Fail(0)
        }
        val source = response?.errorBody()?.source() ?: return PermitsResult.Fail(0)
        val errorResponse = errorBodyAdapter.fromJson(source) ?: return PermitsResult.Fail(0)
        return PermitsResult.Fail(errorResponse.error.code ?: -1L, errorResponse.error.message ?: "")
    }
}
