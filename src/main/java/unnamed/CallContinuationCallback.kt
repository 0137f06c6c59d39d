/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine. As the Callback it resumes the
 * continuation with the response or the IOException. As the cancellation handler it cancels the
 * call.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CallContinuationCallback(
    @JvmField val call: Call,
    @JvmField val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        try {
            // Anything thrown by cancel is swallowed, so the handler itself never throws.
            call.cancel()
        } catch (ignored: Throwable) {
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure from a cancelled call is dropped, so the continuation is never resumed with
        // it.
        if (!call.isCanceled()) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(Result.success(response))
    }
}
