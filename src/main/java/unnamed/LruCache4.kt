/*
 * Holds a map that iterates from the least to the most recently accessed entry.
 */
package unnamed

class LruCache4<K, V> {
    val map: MutableMap<K, V> = LinkedHashMap(0, 0.75f, true)
}
