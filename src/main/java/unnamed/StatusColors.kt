/*
 * Holds three Compose colors and gives them value-based equality, hashing and a readable string
 * form.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class StatusColors(
    val onSurfaceColor: Color,
    val primaryColor: Color,
    val surfaceColor: Color
) {
    override fun toString(): String {
        return "SnackbarColors(" +
                "onSurface=$onSurfaceColor, " +
                "primary=$primaryColor, " +
                "surface=$surfaceColor)"
    }

    /**
     * Two instances are equal only when all three colors match, and hashCode folds the same three
     * fields with the 31 multiplier, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusColors) return false

        if (onSurfaceColor != other.onSurfaceColor) return false
        if (primaryColor != other.primaryColor) return false
        if (surfaceColor != other.surfaceColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onSurfaceColor.hashCode()
        result = 31 * result + primaryColor.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        return result
    }
}
