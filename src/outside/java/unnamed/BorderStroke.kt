/*
 * Value type pairing a stroke width with a solid-colour brush. Equality, hash code and text form
 * all use both fields, so equal strokes hash alike.
 */
package unnamed

import androidx.compose.ui.unit.Dp

public class BorderStroke(
    public val width: Dp,
    public val brush: SolidColor
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStroke) return false
        return width == other.width && brush == other.brush
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The usual multiply-by-31 step, so the order of the two fields affects the hash.
        result = 31 * result + brush.hashCode()
        return result
    }

    override fun toString(): String = "BorderStroke(width=$width, brush=$brush)"
}
