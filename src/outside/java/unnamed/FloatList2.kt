/*
 * Float list whose backing array grows to one and a half times its size when full, starting from a
 * shared empty array at zero capacity.
 */
package unnamed

public class GrowableFloatList(initialCapacity: Int) : FloatListBase() {
  init {
    values = if (initialCapacity == 0) {
      EmptyArrays.floats
    } else {
      FloatArray(initialCapacity)
    }
  }

  public fun add(value: Float) {
    val minCapacity = _size + 1
    val current = values
    if (current.size < minCapacity) {
      // Growth example: a full capacity of 4 becomes max(5, 6) = 6; with capacity 1, 3/2 truncates
      // to 1, so max(2, 1) = 2.
      values = current.copyOf(Math.max(minCapacity, current.size * 3 / 2))
    }
    values[_size] = value
    _size += 1
  }
}
