package unnamed

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.ErrorResponse
import retrofit2.Response
import rx.functions.Action1

/**
 * Rx action; kind 0 hands the item to the captured function (PreLoadBroadcastReceiver's total
 * balance); kind 1 throws a WebApiErrorException when a response's body carries an error beside its
 * own fields; the captured runtime exception is the cause, so the call site stays in the trace.
 */
class ThrowOnErrorInBody(
    @JvmField val cause: Any,
    @JvmField val kind: Int,
) : Action1<Any?> {
    override fun call(t: Any?) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            (cause as (Any?) -> Any?).invoke(t)
            return
        }
        val body = (t as Response<*>).body()
        if (body is ErrorResponse && !body.isErrorEmpty()) {
            throw WebApiErrorException(body, cause as RuntimeException)
        }
    }
}
