/*
 * Two helpers for corporate errors. One wraps a message and optional cause in a generic corporate
 * exception, logs it when a recorder is given, and returns it as a failure. The other turns an
 * error body into a CorporateErrorResponse.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateErrorResponse
import net.quarotro.android.corporate.repository.declaration.network.response.Error
import com.squareup.moshi.JsonAdapter
import okhttp3.ResponseBody
import java.io.IOException

fun corporateFailure(
    errorRecorder: CrashReporter? = null,
    exception: Throwable? = null,
    message: String,
): Result5.Failure = CorporateException.Generic(
    message = message,
    cause = exception,
)
    .also { corporateException ->
        errorRecorder?.logException(
            throwable = corporateException,
        )
    }.let { Result5.Failure(it) }

@Throws(IOException::class)
fun parseCorporateErrorResponse(
    responseBody: ResponseBody?,
    errorBodyAdapter: JsonAdapter<CorporateErrorResponse>,
): CorporateErrorResponse {
    val res = responseBody?.source()?.let(
        errorBodyAdapter::fromJson
    )
    // A null body, or one that parses to null, gives code -1 and no message. A parsed error with
    // no code also gives -1, because the null code falls through to the elvis. Malformed JSON
    // throws from fromJson.
    return CorporateErrorResponse(
        Error(
            code = res?.error?.code
                .takeIf { res != null }
                ?: -1L,
            message = res?.error?.message,
        )
    )
}
