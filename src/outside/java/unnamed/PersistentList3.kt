/*
 * Collection interface whose add, remove, set and removeAll operations return PersistentList3
 * values instead of the usual Collection results, with builder() giving a PersistentListBuilder.
 */
package unnamed

interface PersistentList3<E> : FrozenList<E>, Collection<E> {
  override fun add(element: E): PersistentList3<E>

  override fun addAll(elements: Collection<E>): PersistentList3<E>

  override fun remove(element: E): PersistentList3<E>

  fun builder(): PersistentListBuilder<E>

  override fun removeAll(elements: Collection<E>): PersistentList3<E>

  override fun removeAll(predicate: ElementPredicate): PersistentList3<E>

  abstract operator fun set(index: Int, element: E): PersistentList3<E>

  override fun add(index: Int, element: E): PersistentList3<E>

  override fun removeAt(index: Int): PersistentList3<E>
}
