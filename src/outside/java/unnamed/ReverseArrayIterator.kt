/*
 * Returns the collection's items from first to last; index counts the items still to return.
 */
package unnamed

public class ReverseIterator(public val list: ArrayCollection) : Iterator<Any?> {
  public var index: Int = list.size

  public override fun hasNext(): Boolean {
    return index > 0
  }

  public override fun next(): Any? {
    return list.items[list.size - index--]
  }
}
