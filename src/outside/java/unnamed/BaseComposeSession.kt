/*
 * Declares the abstract contract a composition session implements. It covers state flags, a
 * timestamp, the current state and a coroutine context. It also covers operations that create
 * records, collect changes, and update, release and remove content entries, plus attach and
 * removal on a lifecycle. The only members with bodies are defaults: an empty-scope provider, a
 * null lookup and hooks that do nothing.
 */
package unnamed

import androidx.collection.ScatterSet
import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext

abstract class BaseComposeSession {
    /**
     * Subclasses that do not override this get CompositionDefaults.emptyScope.
     */
    open val defaultProvider: CompositionScope
        get() = CompositionDefaults.emptyScope

    abstract val isActive: Boolean
    abstract val isEnabled: Boolean
    abstract val isDirty: Boolean
    abstract val isPending: Boolean
    abstract val timestamp: Long
    abstract val currentState: ContextState?
    abstract val coroutineContext: CoroutineContext

    /**
     * Returns null unless overridden, so callers must handle a missing entry.
     */
    open fun findEntry(entry: ContentReference): ContentState? = null

    abstract fun createRecords(
        scope: CompositionHandle,
        task: ComposeTask,
        callback: (Composer, Int) -> Unit,
    ): ScatterSet<androidx.compose.runtime.i>

    abstract fun updateEntry(
        oldEntry: ContentReference,
        newEntry: ContentState,
        callback: NodeApplier<*>,
    )

    abstract fun invalidateScope(scope: androidx.compose.runtime.i)

    abstract fun releaseEntry(
        entry: ContentReference,
    )

    /**
     * Takes and returns a set of the same element type that createRecords returns and
     * invalidateScope accepts.
     */
    abstract fun collectChanges(
        executor: CompositionHandle,
        errors: ComposeTask,
        changes: ScatterSet<androidx.compose.runtime.i>,
    ): ScatterSet<androidx.compose.runtime.i>

    abstract fun discardScope(scope: CompositionHandle)

    abstract fun onAttach(lifecycle: CompositionLifecycle)

    open fun onCompose(composer: Composer) {}

    open fun compose(composer: androidx.compose.runtime.Composer) {}

    abstract fun removeEntry(entry: ContentReference)

    abstract fun onRemove(lifecycle: CompositionLifecycle)

    abstract fun scheduleTask(task: () -> Unit): Cancellable

    open fun addObservers(observers: Set<ItemsSource>) {}

    open fun onDispose() {}

    open fun onStart() {}

    abstract fun setContent(initialContent: CompositionHandle, onComposed: (Composer, Int) -> Unit)
}
