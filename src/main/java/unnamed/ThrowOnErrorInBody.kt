package unnamed

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.ErrorResponse
import retrofit2.Response
import rx.functions.Action1

/**
 * Rx action that throws a WebApiErrorException when a response's body carries an error beside its
 * own fields; the captured runtime exception is the cause, so the call site stays in the trace.
 */
class ThrowOnErrorInBody(
    @JvmField val cause: RuntimeException,
    @JvmField val kind: Int,
) : Action1<Any?> {
    override fun call(t: Any?) {
        val body = (t as Response<*>).body()
        if (body is ErrorResponse && !body.isErrorEmpty()) {
            throw WebApiErrorException(body, cause)
        }
    }
}
