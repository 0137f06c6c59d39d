/*
 * Contravariant consumer of non-null items through one accept method.
 */
package unnamed

interface Sink<in T : Any> {
    fun accept(item: T)
}
