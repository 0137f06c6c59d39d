/*
 * Wraps a mutable property as a named field accessor, with the name defaulting to the property's
 * own name.
 */
package unnamed

import kotlin.reflect.KMutableProperty1

class KeyProperty<T, F>(
    val property: KMutableProperty1<T, F>,
    override val name: String = property.name,
) : FieldAccessor<T, F> {

    override fun getField(builder: T): F? {
        return property.get(builder)
    }

    /**
     * Returns null when it stored the value or the value already matched; otherwise returns the
     * differing current value and leaves it in place.
     */
    override fun setIfAbsent(builder: T, value: F): F? {
        val current = property.get(builder)
        if (current == null) {
            property.set(builder, value)
            return null
        } else {
            return if (current == value) null else current
        }
    }
}
