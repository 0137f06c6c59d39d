/*
 * Abstracts any source that can supply an iterable of KeyedData items.
 */
package unnamed

interface ItemsSource {
    fun items(): Iterable<KeyedData>
}
