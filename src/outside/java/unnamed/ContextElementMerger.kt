/*
 * Fold step that adds each context element to the result. Plain elements pass through unchanged. A
 * ThreadContextElement whose key is already in accumulated is merged for the child, and that key
 * is removed from accumulated. Otherwise the element is added as is, or through mimic() when
 * replaceElements is set.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

private class ContextElementMerger(
        val accumulated: Ref.ObjectRef<CoroutineContext>,
        val replaceElements: Boolean
    ): Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
        override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
            if (element !is ThreadContextElement<*>) {
                val newContext = result + element
                return newContext
            }

            val previous: CoroutineContext.Element? = accumulated.element.get(element.key)
            if (previous == null) {
                val theElement = if (replaceElements) element.mimic() else element
                return result + theElement
            }

            accumulated.element = accumulated.element.minusKey(element.key)
            @Suppress("UNCHECKED_CAST")
            return result + (element as ThreadContextElement<Any>).mergeForChild()
        }
    }
