package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.b

/**
 * Class for an internal state of a suspend cancellable coroutine in the completed (terminal) state.
 */
public data class CompletedContinuation<R>(
    @JvmField public val result: R,
    @JvmField public val cancelHandler: b? = null,
    @JvmField public val onCancellation: ((cause: Throwable, value: R, context: CoroutineContext) -> Unit)? = null,
    @JvmField public val idempotentResume: Any? = null,
    @JvmField public val cancelCause: Throwable? = null
)
