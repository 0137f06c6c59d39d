/*
 * Runs a work spec id through the processor's b call. This happens unconditionally when forceStop
 * is set. Otherwise it happens only when the id is absent from processor.f and this token is still
 * registered for it in processor.h. Each path holds processor.k's monitor around its checks and
 * the call, then passes the result and the reason to the static d.
 */
package unnamed

import androidx.work.Logger

class ProcessorStopRunnable(
    val processor: androidx.work.impl.a,
    val token: Identifier,
    val forceStop: Boolean,
    val reason: Int
) : Runnable {
    override fun run() {
        // The labeled run lets the early returns skip the d call while still reaching the logging
        // at the end.
        run stop@{
            if (forceStop) {
                // Interrupt no matter what.
                val workSpecId: String = token.id.workSpecId
                // The id is read outside the lock; only the b call is serialized on processor.k.
                synchronized(processor.k) {
                    processor.b(workSpecId)
                }.also { interrupted ->
                    androidx.work.impl.a.d(interrupted, reason)
                }
            } else {
                val workSpecId: String = token.id.workSpecId
                synchronized(processor.k) {
                    // A worker found in processor.f is left alone; otherwise it is only
                    // stopped while this token is still registered for it.
                    if (processor.f[workSpecId] != null) {
                        Logger.get()
                        return@stop
                    }
                    // A missing entry and a set without this token are treated alike: nothing is
                    // called and d is skipped.
                    val tokens = processor.h[workSpecId] as Set<Identifier>?
                    if (tokens == null || token !in tokens) {
                        return@stop
                    }
                    processor.b(workSpecId)
                }.also {
                    androidx.work.impl.a.d(it, reason)
                }
            }
        }
        // Reached on every path, including the early returns.
        Logger.get()
        val tag = "StopWorkRunnable"
        Logger.tagWithPrefix(tag)
    }
}
