/*
 * Value type for two colors stored as ULong, with field-by-field equality and hashing and a
 * toString that formats each color through ColorValue.format.
 */
package unnamed

class SelectionColors(val selectionHandleColor: ULong, val selectionBackgroundColor: ULong) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectionColors) return false

    if (selectionHandleColor != other.selectionHandleColor) return false
    if (selectionBackgroundColor != other.selectionBackgroundColor) return false

    return true
  }

  override fun hashCode(): Int {
    var result = selectionHandleColor.hashCode()
    // Combining as 31 * first + second makes order matter, so swapping the two colors usually
    // yields a different hash.
    result = 31 * result + selectionBackgroundColor.hashCode()
    return result
  }

  override fun toString(): String {
    return "SelectionColors(" +
      "selectionHandleColor=${ColorValue.format(selectionHandleColor)}, " +
      "selectionBackgroundColor=${ColorValue.format(selectionBackgroundColor)})"
  }
}
