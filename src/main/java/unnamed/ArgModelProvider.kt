/*
 * Exposes a single read-only argument model of the caller-chosen type T.
 */
package unnamed

interface ArgModelProvider<T> {
    val argModel: T
}
