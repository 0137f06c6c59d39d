/*
 * Derives a T from a PersistentMap; as a fun interface it can be implemented by a lambda.
 */
package unnamed

fun interface Resolver<T> {
    fun resolve(state: PersistentMap): T
}
