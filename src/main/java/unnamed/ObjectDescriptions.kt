/*
 * Builds debug strings for objects and continuations. describeContinuation returns a
 * DispatchedContinuation's own toString; for any other continuation it appends the hex identity
 * hash, and falls back to the class name if toString throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.DispatchedContinuation

internal object ObjectDescriptions {
    const val DEFAULT_INDEX: Int = 0

    /**
     * identityHashCode ignores any overridden hashCode, so the suffix does not change with an
     * object's equality.
     */
    @JvmStatic
    fun identityHashString(obj: Any): String =
        Integer.toHexString(System.identityHashCode(obj))

    @JvmStatic
    fun describeContinuation(completion: Continuation<*>): String {
        if (completion is DispatchedContinuation<*>) {
            return completion.toString()
        }

        // runCatching catches an exception from the continuation's toString, so the fallback still
        // yields a ClassName@hash string.
        return runCatching {
            completion.toString() + "@" + identityHashString(completion)
        }.getOrElse {
            completion.javaClass.getName() + "@" + identityHashString(completion)
        }
    }
}
