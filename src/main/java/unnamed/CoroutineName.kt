package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * User-specified name of coroutine.
 */
public class CoroutineName(
    /**
     * User-defined coroutine name.
     */
    public val name: String
) : AbstractCoroutineContextElement(CoroutineName) {
    /**
     * Key for [CoroutineName] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineName>

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String = "CoroutineName($name)"

    /**
     * Equality depends only on name, so separately created elements with the same name are equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CoroutineName -> false
        else -> name == other.name
    }

    /**
     * Matches equals: same name, same hash.
     */
    override fun hashCode(): Int = name.hashCode()
}
