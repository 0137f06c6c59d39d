/*
 * Holds one small divider thickness; equality and hash use only that Dp value, and toString labels
 * it Divider.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class DividerThickness(
    val small: Dp,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerThickness) return false
        if (small != other.small) return false
        return true
    }

    override fun hashCode(): Int = small.hashCode()

    override fun toString(): String = "Divider(small=${small})"
}
