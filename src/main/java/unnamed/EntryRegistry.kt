/*
 * Holds one insertion-ordered map from any key to any value.
 */
package unnamed

internal class EntryRegistry {
    val entries = LinkedHashMap<Any, Any>()
}
