package io.mitavik.utils.utils

import java.util.HashMap

/**
 * Another wrapper class for [AbstractBiMap] using
 * the [HashMap] as backing storage for both from to
 * and from to from.
 *
 * This requires having implementations
 * of both [equals] and [hashCode] on the [K] and [V]
 * types.
 *
 * @see AbstractBiMap
 */
class HashBiMap<K, V : Any?> constructor(
    capacity: Int = 16
) : AbstractBiMap<K, V>(HashMap(capacity), HashMap(capacity)) {
    companion object {
        /**
         * Later entries that reuse a value can displace earlier pairs, depending on how putAll is
         * implemented.
         */
        fun <K, V> create(map: Map<K, V>): HashBiMap<K, V> {
            return HashBiMap<K, V>().also { it.putAll(map) }
        }
    }
}
