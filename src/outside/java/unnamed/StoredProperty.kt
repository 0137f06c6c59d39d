/*
 * Property delegate that reads and writes a value under key in the node supplied by thisRef,
 * keeping a cached copy in memory. A null read is not cached, so later reads ask the node again
 * until a non-null value appears.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StoredProperty<T>(
    private val key: String,
) : ReadWriteProperty<NodeProvider, T?> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: NodeProvider, property: KProperty<*>): T? {
        if (cachedValue == null) {
            cachedValue = thisRef.provideNode().read(key)
        }

        return cachedValue
    }

    override fun setValue(thisRef: NodeProvider, property: KProperty<*>, value: T?) {
        thisRef.provideNode().write(value, key)

        cachedValue = value
    }
}
