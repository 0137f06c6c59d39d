/*
 * Supplies the error policy's clock as SystemClock elapsed realtime, a monotonic count since boot.
 * The companion holds three helpers. One is a shared untracked composable lambda. Another is a
 * null check that throws NullPointerException with the given message. The third builds a
 * ResponseConsumer from an error-response checker and a body-error thrower, each given its own new
 * RuntimeException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.epclient.exceptions.WebApiErrorException

class LogOnNextAction : ErrorPolicy {

    override fun elapsedMillis(): Long {
        return SystemClock.elapsedRealtime()
    }

    companion object {
        @JvmField
        val contentLambda: ComposableLambda = composableLambdaInstance(889888909, false, ErrorPolicyBody())

        @JvmStatic
        fun requireNonNull(obj: Any?, str: String) {
            if (obj == null) {
                throw NullPointerException(str)
            }
        }

        @JvmStatic
        fun createErrorHandlers(): ResponseConsumer {
            val errorResponseAdapter = WebApiErrorException.ERROR_RESPONSE_ADAPTER
            val runtimeException = RuntimeException()
            return ResponseConsumer(ErrorResponseChecker(runtimeException), ThrowOnErrorInBody(RuntimeException(), 1))
        }
    }
}
