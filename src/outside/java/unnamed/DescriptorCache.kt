/*
 * Looks up typed values by schema descriptor and then by key in a concurrent map of maps. get
 * returns null when either the descriptor or the key is missing, and otherwise casts the stored
 * value to T without a check.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

public class DescriptorCache {
	public val cache: ConcurrentHashMap<SchemaDescriptor, Map<Key2<*>, Any>>

	init {
		this.cache = ConcurrentHashMap(16)
	}

	public operator fun <T> get(descriptor: SchemaDescriptor, key: Key2<T>): T? {
		val map = this.cache[descriptor] as Map<Key2<*>, Any>?
		val value = if (map != null) (map[key] as Any?) else null
		return if (value == null) null else value as T
	}

	public class Key2<T>
}
