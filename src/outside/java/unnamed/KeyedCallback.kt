/*
 * Wraps a constrained reference and a constraint block as a value source whose value is the
 * reference. Two instances are equal only when they share the reference and the very same lambda
 * instance, so two identical-looking lambdas created separately compare unequal.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

class KeyedCallback(
    val source: ConstrainedReference,
    val callback: ConstrainScope.() -> Unit
) : ValueSource {
    private val key = source.reference
    override fun equals(other: Any?): Boolean {
        return other is KeyedCallback && source.reference == other.source.reference &&
            callback === other.callback
    }

    override fun hashCode(): Int {
        var result = source.reference.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun getValue(): Any = key
}
