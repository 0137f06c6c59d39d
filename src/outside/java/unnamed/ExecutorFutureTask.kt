/*
 * Runs a future's work on a given executor. When the adapter hands over its completer, a runnable
 * is queued that bundles the completer with the action, tag, source and callback.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

internal class ExecutorFutureTask(
    val executor: Executor,
    val requestSource: ParkByOrderDialogNavGraph,
    val tag: String,
    val action: () -> kotlin.Unit,
    val callback: MutableBooleanState
) : CallbackToFutureAdapter.Resolver<Any> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        val task = FutureRunnable(requestSource, tag, action, callback, completer)
        executor.execute(task)
        return Unit
    }
}
