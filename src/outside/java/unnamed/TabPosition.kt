/*
 * Holds a tab's left edge, width and content width in dp as floats, compared with dpEquals and
 * printed with formatDp.
 */
package unnamed

class TabPosition(
    val left: Float,
    val width: Float,
    val contentWidth: Float

) {
    /**
     * Equality uses dpEquals on each field instead of plain float ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false

        if (!dpEquals(left, other.left)) return false
        if (!dpEquals(width, other.width)) return false
        if (!dpEquals(contentWidth, other.contentWidth)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + contentWidth.hashCode()
        return result
    }

    /**
     * The right edge is derived as left + width; for example, left 10 and width 40 print right=50.
     */
    override fun toString(): String {
        return "TabPosition(left=${formatDp(left)}, " +
                "right=${formatDp(left + width)}, " +
                "width=${formatDp(width)}, " +
                "contentWidth=${formatDp(contentWidth)})"
    }
}
