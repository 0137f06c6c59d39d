/*
 * Packs two unrelated two-argument callbacks into one class, chosen by kind. Kind 0 is a
 * composable body that either calls c.d or skips its group. Any other kind checks one coroutine
 * context element against the context held by a SafeCollector source and returns an updated count.
 * The source must be a () -> Unit for kind 0 and a SafeCollector otherwise, or the cast fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

internal class FlowCollectorCheck(
    private val source: Any?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // When the low two bits of changed equal 2, the first argument to shouldExecute is
            // false; if it then returns false, the group is skipped instead of calling c.d.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                androidx.compose.material3.c.d(
                    source as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ButtonContentSingletons.content,
                    composer,
                    805306368,
                    510
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Takes a running count and one element, so it can serve as an accumulator step over
            // the elements of a context.
            val count = p1 as Int
            val targetContext = (source as SafeCollector<*>).collectContext
            val contextElement = p2 as kotlin.coroutines.CoroutineContext.Element
            val key = contextElement.key
            val contextKey = targetContext[key]

            // For the Job element, the check is on ancestry, not identity. Starting from the
            // emitting job, ScopeCoroutine parents are climbed until the collector's own job or a
            // non-scope job is reached.
            if (key === Job.Key) {
                val job = contextKey as Job?
                var parallelChild: Job? = contextElement as Job
                // Skip scope coroutines until another job or the collector's job is reached
                while (parallelChild != null && parallelChild !== job && parallelChild is ScopeCoroutine<*>) {
                    parallelChild = parallelChild.parent
                }

                // Reaching any job other than the collector's means the emission came from a
                // different coroutine, so it throws. When the collector has no job, the count is
                // left unchanged; otherwise it goes up by one.
                if (parallelChild != job) {
                    throw IllegalStateException(
                        "Flow invariant is violated:" +
                            "\n\t\tEmission from another coroutine is detected." +
                            "\n\t\tChild of " + parallelChild + ", expected child of " + job + "." +
                            "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                            "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                } else if (job == null) {
                    return@invoke count
                } else {
                    return@invoke count + 1
                }
            }

            // Any other element counts only if it is the same instance as the one in the
            // collector's context. For example, with a collector context of Job J and dispatcher
            // D, element D adds one, while a different dispatcher returns Int.MIN_VALUE.
            if (contextElement !== contextKey) {
                return@invoke Int.MIN_VALUE
            }

            count + 1
        }
    }
}
