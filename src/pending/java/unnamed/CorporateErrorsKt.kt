package unnamed

import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateErrorResponse
import net.quarotro.android.corporate.repository.declaration.network.response.Error
import com.squareup.moshi.JsonAdapter
import okhttp3.ResponseBody
import java.io.IOException

/**
 * The failure is reported, when a reporter is given, before it is wrapped as a Failure.
 */
fun corporateFailure(
    errorReporter: ErrorReporter? = null,
    e: Throwable? = null,
    message: String,
): Outcome.Failure = CorporateException.Generic(
    message = message,
    cause = e,
)
    .also { corporateException ->
        errorReporter?.report(
            throwable = corporateException,
        )
    }.toFailure()

@Throws(IOException::class)
fun parseCorporateErrorResponse(
    responseBody: ResponseBody?,
    errorBodyAdapter: JsonAdapter<CorporateErrorResponse>,
): CorporateErrorResponse {
    // A null body skips parsing; malformed JSON can throw IOException.
    val res = responseBody?.source()?.let(
        errorBodyAdapter::fromJson
    )
    return CorporateErrorResponse(
        Error(
            code = res?.error?.code
                .takeIf { res != null }
                .orDefault(
                    default = -1L,
                ),
            message = res?.error?.message,
        )
    )
}
