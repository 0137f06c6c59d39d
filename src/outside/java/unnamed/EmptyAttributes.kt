/*
 * Acts as the empty end of a typed attribute chain: every lookup returns null.
 */
package unnamed

import kotlin.reflect.KClass

/** Attributes holding no values. */
object EmptyAttributes : TypedAttributes() {
    override fun <T : Any> get(key: KClass<T>): T? {
        return null
    }

    /**
     * A non-null value starts a chain whose tail is this object; null leaves it empty.
     */
    override fun <T : Any> put(key: KClass<T>, value: T?): TypedAttributes {
        if (value != null) {
            return SingleAttribute(key, value, this)
        }
        return this
    }

    override fun toString(): String {
        return "{}"
    }
}
