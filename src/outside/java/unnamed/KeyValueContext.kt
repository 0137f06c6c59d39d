/*
 * Immutable map keyed by KClass, built as a chain of nodes that each hold one entry and point to
 * the rest. Lookups walk the chain to the first node with a matching key.
 */
package unnamed

import kotlin.reflect.KClass

class KeyValueContext<T : Any>(
    val key: KClass<T>,
    val value: T,
    val next: TypedValueMap,
) : TypedValueMap() {

	override fun <U : Any> get(key: KClass<U>): U? =
			if (key == this.key) key.java.cast(value) else next.get(key)

	/**
	 * For a key held elsewhere, the old entry is removed from the rest first; an unchanged
	 * reference back means none was found, and this node is kept as is.
	 */
	override fun <U : Any> plus(key: KClass<U>, value: U?): TypedValueMap {
		var next = this.next
		if (key != this.key) {
			val updated = next.plus(key, null)
			next = if (updated === next) this else KeyValueContext(
					this.key, this.value,
					updated
			)
		}
		// A null value turns plus into a removal; otherwise the new entry goes at the head.
		return if (value == null) next else KeyValueContext(key, value, next)
	}

	override fun toString(): String {
		// The walk stops at the first next that is not a KeyValueContext; reversing prints the
		// oldest entry first.
		return generateSequence<KeyValueContext<*>>(this) { it.next as? KeyValueContext<*> }
				.toList()
				.reversed()
				.joinToString(prefix = "{", postfix = "}") { "${it.key}=${it.value}" }
	}
}
