package unnamed

import kotlinx.coroutines.JobSupport
import kotlin.jvm.JvmField

/**
 * Links a child job to its parent job: cancellation of the child is passed on to the parent,
 * and cancellation of the parent is passed on to the child.
 */
internal class ChildJobHandle(
    @JvmField
    val childJob: JobSupport,
) : CancelHandler(), ChildHandle {

    /**
     * State always reports true for this handle.
     */
    override val state: Boolean get() = true

    override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)

    /**
     * Parent cancellation is forwarded to the child job, passing the parent job as the cause
     * source.
     */
    override fun onCancelled(cause: Throwable?) {
        childJob.parentCancelled(job)
    }

}
