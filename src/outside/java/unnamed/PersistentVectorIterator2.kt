package unnamed

import java.util.NoSuchElementException

/**
 * A [ListIterator] over the elements kept in the leaves of a trie of nested arrays.
 *
 * Each level of the trie uses 5 bits of the index, so a node holds up to 32 children.
 */
class PersistentVectorIterator2<E>(
  root: Array<Any?>, length: Int, size: Int,
  depth: Int
) : AbstractListIterator<E>(length, size) {

  /** Number of levels in the trie, the leaf level included. */
  var height: Int = depth

  /**
   * The arrays on the way from the root (at 0) to the leaf holding the current element
   * (at [height] - 1).
   */
  var path: Array<Any?>

  /**
   * Whether the iterator stands past the last element. The path then still points to the
   * last element so that it stays valid.
   */
  var endOfLeaf: Boolean

  init {
    path = arrayOfNulls(depth)
    endOfLeaf = index == size

    // Past the end, fill the path for the last element.
    val index = index - if (endOfLeaf) 1 else 0

    path[0] = root
    // Level 0 is the root, so filling starts at level 1.
    fillPath(index, 1)
  }

  /**
   * Returns the current element.
   */
  val current: E
    get() {
      // The low 5 bits pick the slot in the leaf, for example index 70 gives slot 6.
      val indexOffset = index and 0x1f

      @Suppress("UNCHECKED_CAST")
      val leaf = path[height - 1] as Array<E>
      return leaf[indexOffset]
    }

  /**
   * Fills [path] from level [startIndex] down to the leaf with the nodes leading to [index].
   */
  fun fillPath(index: Int, startIndex: Int) {
    // With height 3 and start 1, shift begins at 10: the segment at shift 10 picks the level-1
    // node, then shift 5 picks the leaf.
    var shift = (height - startIndex) * 5

    for (d in startIndex until height) {
      @Suppress("UNCHECKED_CAST")
      val array = path[d - 1] as Array<Any?>
      path[d] = array[index extractBits shift]
      shift -= 5
    }
  }

  /**
   * Refills the levels of [path] whose lower segments of the current index all equal [value]:
   * 0 after moving forward, 31 after moving back.
   */
  fun alignPath(value: Int) {
    var shift = 0
    // Counts the low segments equal to value. Moving from 63 to 64, only the lowest segment is 0,
    // so shift ends at 5 and only the leaf is refilled.
    while ((index extractBits shift) == value) {
      shift += 5
    }

    if (shift > 0) {
      val startIndex = height - 1 - (shift / 5)
      fillPath(index, startIndex + 1)
    }
  }

  override fun next(): E {
    if (!hasNext()) throw NoSuchElementException()
    val next = current

    index += 1
    // There is no element at size, so the path stays on the last element and only the flag
    // changes.
    if (index == size) {
      endOfLeaf = true
    } else {
      alignPath(0)
    }

    return next
  }

  override fun previous(): E {
    if (!hasPrevious()) throw NoSuchElementException()

    index -= 1

    return if (endOfLeaf) {
      // The path already points to the last element.
      endOfLeaf = false
      current
    } else {
      // Moving back from 64 to 63 makes the low segment 31, so the leaf is refilled.
      alignPath(31)
      current
    }
  }
}
