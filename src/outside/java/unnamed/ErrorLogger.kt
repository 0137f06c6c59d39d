/*
 * Turns a message and an optional throwable into a formatted stack-trace text, with entry points
 * from verbose to exception that all take one shared lock. If any throwable in the cause chain is
 * an UnknownHostException, the trace shrinks to a short no-network note; otherwise the full trace
 * is trimmed and its tabs become four spaces. The object also holds an untracked composable lambda
 * built from ErrorLogContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import java.net.UnknownHostException

object ErrorLogger : Logger {
    const val LOG_LEVEL = 0

    val lambda = composableLambdaInstance(
        key = -2_120_817_853,
        tracked = false,
        block = ErrorLogContent()
    )

    private val LOCK = Any()

    fun logVerbose(msg: String) = synchronized(LOCK) { logInternal(msg, null) }

    fun logDebug(msg: String) = synchronized(LOCK) { logInternal(msg, null) }

    fun logInfo(msg: String) = synchronized(LOCK) { logInternal(msg, null) }

    fun logWarning(msg: String) = synchronized(LOCK) { logInternal(msg, null) }

    fun logError(msg: String, e: Throwable?) = synchronized(LOCK) {
        logInternal(msg, e)
    }

    fun logException(msg: String, e: Throwable?) = synchronized(LOCK) {
        logInternal(msg, e)
    }

    private fun logInternal(msg: String, e: Throwable?) {
        val stackTrace = e?.let {
            // Taking LOCK again here does not deadlock: the caller already holds it, and JVM
            // monitors are reentrant.
            synchronized(LOCK) {
                var throwable: Throwable? = it
                // Walks the whole cause chain, so an IOException caused by an UnknownHostException
                // still yields the short note.
                while (throwable != null) {
                    if (throwable is UnknownHostException) {
                        return@let "UnknownHostException (no network)"
                    }
                    throwable = throwable.cause
                }
                return@let Log.getStackTraceString(it)
                    .trim { ch -> ch <= ' ' }
                    .replace("\t", "    ")
            }
        }

        if (!TextUtils.isEmpty(stackTrace)) {
            stackTrace?.replace("\n", "\n  ")
        }
    }
}
