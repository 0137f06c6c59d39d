/*
 * Helpers that build persistent immutable lists and maps or convert other collections to them. An
 * input that already has the target type is returned unchanged, and a builder is finished with
 * build() instead of being copied.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <E> persistentListOf(vararg elements: E): PersistentList<E> =
    (PersistentVector.EMPTY as PersistentList<E>).addAll(elements.asList())

fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> =
    this as? ImmutableList<T> ?: toPersistentList()

fun <K, V> Map<K, V>.toImmutableMap(): ImmutableMap<K, V> {
    (this as? ImmutableMap<K, V>)?.let { return it }
    (this as? PersistentMap.Builder<K, V>)?.build()?.let { return it }
    val empty = PersistentOrderedMap.emptyOf<K, V>()
    // An empty map returns the shared empty instance without creating a builder.
    if (isEmpty()) return empty
    val builder = PersistentOrderedMapBuilder(empty)
    builder.putAll(this)
    return builder.build()
}

fun <T> Iterable<T>.toPersistentList(): PersistentList<T> {
    (this as? PersistentList<T>)?.let { return it }
    (this as? PersistentList.Builder<T>)?.build()?.let { return it }
    @Suppress("UNCHECKED_CAST")
    val empty = PersistentVector.EMPTY as PersistentList<T>
    // A Collection adds all its elements in one call, while any other iterable streams through a
    // builder.
    if (this is Collection) return empty.addAll(this)
    val builder = empty.builder()
    toCollection(builder)
    return builder.build()
}
