/*
 * Handles a Throwable. A WorkerStoppedException records a stop reason, and when tracing is on and
 * a method name is set, the worker's async trace section is ended, through the public API on API
 * 29 and later or through reflection below it.
 */
package unnamed

import android.os.Build
import android.os.Trace

import androidx.work.d
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.e

class TraceEndOnStopAction(
    private val stopReasonHolder: d,
    private val tracingEnabled: Boolean,
    private val methodName: String?,
    private val workerWrapper: e
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e is WorkerStoppedException) {
            // compareAndSet writes only while the holder still holds -256, so once another value
            // is stored, later throwables leave it unchanged.
            stopReasonHolder.c.compareAndSet(-256, e.a)
        }
        if (tracingEnabled && methodName != null) {
            // Android pairs an async end with its begin by name and cookie, so this id and the
            // truncated tag must match those used to begin the section.
            val id = workerWrapper.a.hashCode()
            if (Build.VERSION.SDK_INT >= 29) {
                AsyncTraceApi29.endAsyncSection(id, AsyncTracing.truncateTag(methodName))
            } else {
                val tag = AsyncTracing.truncateTag(methodName)
                try {
                    // Trace.asyncTraceEnd is hidden before API 29, so it is looked up once and cached.
                    if (AsyncTracing.asyncTraceEndMethod == null) {
                        AsyncTracing.asyncTraceEndMethod = Trace::class.java.getMethod(
                            "asyncTraceEnd",
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType
                        )
                    }
                    AsyncTracing.asyncTraceEndMethod.invoke(null, AsyncTracing.traceTagApp, tag, id)
                } catch (ex: Exception) {
                    AsyncTracing.handleException(ex)
                }
            }
        }
    }
}
