/*
 * Pairs a coroutine context with two equal-sized arrays, one of values and one of result
 * providers, plus a top index.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

class ContextSlotBuffer(size: Int, @JvmField val context: CoroutineContext) {
    val values = arrayOfNulls<Any>(size)
    val continuations = arrayOfNulls<ContextScopedResultProvider<Any>>(size)
    var top: Int = 0
}
