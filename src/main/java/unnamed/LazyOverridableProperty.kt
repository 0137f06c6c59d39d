/*
 * Property delegate that returns a lazily computed default until a non-null value is set, and runs
 * the initializer at most once.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LazyOverridableProperty(initializer: () -> Any?) : ReadWriteProperty<Any?, Any?> {
    private val defaultValue by lazy(initializer)
    private var overrideValue: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return overrideValue ?: defaultValue
    }

    /**
     * Assigning null clears the override, so the next read falls back to the default through the
     * elvis operator.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        overrideValue = value
    }
}
