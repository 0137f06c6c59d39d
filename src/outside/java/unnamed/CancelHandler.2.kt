/*
 * Defines a list-node handler tied to a JobSupport through job, which must be set before dispose,
 * getParent or toString run. Subclasses supply invoke and isCancelling, while isActive is always
 * true and currentValue is always null. dispose loops on the job's a_5 state. If that state is
 * this very handler, dispose swaps it for JobStates.EMPTY by compare-and-set and retries when the
 * swap fails. If the state is a ValueHolder7 with a non-null currentValue, dispose unlinks this
 * node.
 */
package unnamed

import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Handler node kept in a [JobSupport]'s list; disposing it detaches it from the job.
 */
abstract class CancelHandler : LockFreeLinkedListNode(), Disposable, ValueHolder7 {
    abstract fun invoke(cause: Throwable?)
    override fun isActive(): Boolean = true
    override fun currentValue(): Source2? = null
    override fun dispose() {
        val self = job
        while (true) {
            when (val state = JobSupport.a_5.get(self)) {
                is CancelHandler -> { if (state !== this) return; if (JobSupport.a_5.compareAndSet(self, state, JobStates.EMPTY)) return }
                is ValueHolder7 -> {
                    if (state.currentValue() != null) {
                        // unlink this node from the job's list
                        while (true) {
                            val next = LockFreeLinkedListNode.a.get(this)
                            // A RemovedNode or a self-link as next ends the loop without
                            // unlinking.
                            if (next is RemovedNode) return
                            if (next === this) return
                            val nextNode = next as LockFreeLinkedListNode
                            val removed = LockFreeLinkedListNode.c.get(nextNode) as RemovedNode?
                                ?: RemovedNode(nextNode).also { LockFreeLinkedListNode.c.set(nextNode, it) }
                            // A failed compare-and-set means next changed, so the loop reads it
                            // again.
                            if (LockFreeLinkedListNode.a.compareAndSet(this, next, removed)) {
                                nextNode.e()
                                return
                            }
                        }
                    }
                    return
                } else -> return
            }
        }
    }

    open fun getParent(): kotlinx.coroutines.i = job

    /**
     * The parent job.
     */
    lateinit var job: JobSupport

    override fun toString() = "${this::class.java.simpleName}@${ObjectDescriptions.identityHashString(this)}[job@${ObjectDescriptions.identityHashString(job)}]"

    abstract val isCancelling: Boolean
}
