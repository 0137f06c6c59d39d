package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Wraps a continuation and makes sure the context holds UndispatchedMarker. The marker is added
 * only when absent, so it is never added twice.
 */
class UndispatchedCoroutine<in T>(
    continuation: Continuation<T>,
    context: CoroutineContext
) : ContinuationWrapper<T>(
    continuation,
    if (context[UndispatchedMarker.INSTANCE] == null) context + UndispatchedMarker.INSTANCE else context
) {
    /**
     * Holds the context together with the thread state that has to be restored for it.
     */
    val contextHolder: ThreadLocal<Pair<CoroutineContext, Any?>> = ThreadLocal()

    /**
     * Set to `true` once [saveThreadLocal] has stored a state in [contextHolder].
     */
    @Volatile
    private var threadLocalIsSet = false

    /**
     * Unless the caller runs on an [AppDispatcher], the thread context is updated right away
     * and the previous state is kept to be restored later.
     */
    init {
        // Update and then restore at once. This captures the thread state the context replaces
        // without leaving it installed. The state is kept for restoreThreadLocal.
        if (continuation.context[ContinuationInterceptor.Key] !is AppDispatcher) {
            val savedValue = ThreadContextUtils.updateContext(context, null)
            ThreadContextUtils.restoreContext(context, savedValue)
            saveThreadLocal(context, savedValue)
        }
    }

    /**
     * Any state saved earlier is restored first. Then the continuation's own context is installed
     * around resumeWith.
     */
    override fun afterResume(state: Any?) {
        restoreThreadLocal()
        val result = toKotlinResult(state)
        val context = continuation.context
        var undispatchedCompletion: UndispatchedCoroutine<*>? = null
        val oldValue = ThreadContextUtils.updateContext(context, null)
        // noThreadElements means nothing was replaced, so no completion has to take over the
        // restore.
        if (oldValue !== ThreadContextUtils.noThreadElements) {
            undispatchedCompletion = updateUndispatchedCompletion(continuation, context, oldValue)
        }
        try {
            continuation.resumeWith(result)
        } catch (e: Throwable) {
            if (undispatchedCompletion == null || undispatchedCompletion.wasThreadLocalCleared()) {
                ThreadContextUtils.restoreContext(context, oldValue)
            }
            throw e
        }
        // The completion still holds its saved state and restores it itself, so restoring here
        // would do it twice.
        if (undispatchedCompletion != null && !undispatchedCompletion.wasThreadLocalCleared()) {
            return
        }
        ThreadContextUtils.restoreContext(context, oldValue)
    }

    override fun onDone() {
        restoreThreadLocal()
    }

    /**
     * Returns `false` when a state was saved and has already been taken out of [contextHolder].
     * The holder is cleared in any case.
     */
    fun wasThreadLocalCleared(): Boolean {
        val unconfined = threadLocalIsSet && contextHolder.get() == null
        contextHolder.remove() // in any case, always allow re-set of the state
        return !unconfined
    }

    fun restoreThreadLocal() {
        if (threadLocalIsSet) {
            val threadState = contextHolder.get()
            if (threadState != null) {
                ThreadContextUtils.restoreContext(threadState.first, threadState.second)
            }
            contextHolder.remove()
        }
    }

    /**
     * Stores the context and its previous thread state so they can be restored later.
     */
    fun saveThreadLocal(context: CoroutineContext, oldValue: Any?) {
        // The flag is never reset. Once it is set, an empty holder means the state was already
        // taken out.
        threadLocalIsSet = true
        contextHolder.set(context to oldValue)
    }
}
