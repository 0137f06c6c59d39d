/*
 * Turns an optional Retrofit response with permit configurations into a PermitConfigResult. Only a
 * successful response with a non-null body gives Success; every other case gives Fail. The error
 * body is parsed with a Moshi adapter created once in the constructor and reused on each call.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException
import retrofit2.Response
import net.quarotro.android.permits.repository.declaration.models.ErrorResponse
import net.quarotro.android.permits.repository.declaration.models.PermitConfiguration

class PermitResponseMapper(
    moshi: Moshi,
) {
    val errorBodyAdapter: JsonAdapter<ErrorResponse> =
        moshi.adapter(ErrorResponse::class.java)

    @Throws(IOException::class)
    fun toResult(response: Response<List<PermitConfiguration>>?): PermitConfigResult {
        return if (response != null && response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                PermitConfigResult.Success(body)
            } else {
                PermitConfigResult.Fail(0)
            }
        } else {
            val errorBody = response?.errorBody()
            val source = errorBody?.source()

            if (source != null) {
                // A malformed error body makes fromJson throw, and the IOException reaches the
                // caller as the method declares.
                val errorResponse = errorBodyAdapter.fromJson(source)

                if (errorResponse != null) {
                    val error = errorResponse.error
                    // A parsed error with no code gives -1 and no message gives an empty string,
                    // while a missing or unparseable body gives code 0.
                    PermitConfigResult.Fail(
                        error.code ?: -1L,
                        error.message ?: ""
                    )
                } else {
                    PermitConfigResult.Fail(0)
                }
            } else {
                PermitConfigResult.Fail(0)
            }
        }
    }
}
