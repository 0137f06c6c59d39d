/*
 * Converts a value to a result that may be null, given image loader settings.
 */
package unnamed

interface ValueConverter<in T, out V> {
    fun resolve(value: T, imageLoader: ImageLoaderConfig): V?
}
