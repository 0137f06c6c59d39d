package unnamed

import kotlin.coroutines.AbstractCoroutineContextKey
import java.io.Closeable
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatcher backed by an [Executor] that can be closed.
 */
abstract class ExecutorCoroutineDispatcher : CoroutineDispatcher(), Closeable {
    /**
     * Underlying executor of this dispatcher.
     */
    abstract val executor: Executor

    /**
     * Closes this coroutine dispatcher.
     */
    abstract override fun close()

    /**
     * Lets a context lookup by the AppDispatcher key match only executor-backed dispatchers; any
     * other dispatcher yields null.
     */
    @ExperimentalStdlibApi
    companion object Key :
        AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorCoroutineDispatcher>(
            CoroutineDispatcher,
            { it as? ExecutorCoroutineDispatcher },
        )
}
