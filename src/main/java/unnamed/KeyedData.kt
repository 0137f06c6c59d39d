/*
 * Describes a keyed, labeled page of items; by default there is no next page key.
 */
package unnamed

interface KeyedData : ItemsSource {
    val data: Iterable<Any>
    val nextPageKey: Any? get() = null
    val previousPageKey: Any?
    val key: Any
    val label: String?
}
