package unnamed

/** Reads the item at the given index of [items] and always returns null. */
class ListItemLookup(val items: List<*>) : Function1<Int, Any?> {
  /**
   * Indexing still throws for an index out of range.
   */
  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
