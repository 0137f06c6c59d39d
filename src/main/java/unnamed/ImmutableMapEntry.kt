/*
 * Fixed key-value pair implementing Map.Entry, with no setter for either part.
 */
package unnamed

class ImmutableMapEntry<K, V>(
   override val key: K,
   override val value: V
) : Map.Entry<K, V>
