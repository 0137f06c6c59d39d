package unnamed

/**
 * Padding values for the [left], [top], [right] and [bottom] edges.
 */
public class b38(
  public val left: Float,
  public val top: Float,
  public val right: Float,
  public val bottom: Float
) {
  /**
   * Float == compares values, so 0f and -0f are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is b38) return false
    return left == other.left &&
        top == other.top && right == other.right && bottom == other.bottom
  }

  /**
   * Adding 0f turns -0f into 0f, so equal padding hashes alike.
   */
  override fun hashCode(): Int {
    var result = (left + 0f).hashCode()
    result = 31 * result + (top + 0f).hashCode()
    result = 31 * result + (right + 0f).hashCode()
    result = 31 * result + (bottom + 0f).hashCode()
    return result
  }
}
