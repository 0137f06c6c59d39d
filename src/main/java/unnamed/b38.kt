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
   * hashCode of 0f and -0f differ, so equal padding can hash differently.
   */
  override fun hashCode(): Int {
    var result = left.hashCode()
    result = 31 * result + top.hashCode()
    result = 31 * result + right.hashCode()
    result = 31 * result + bottom.hashCode()
    return result
  }
}
