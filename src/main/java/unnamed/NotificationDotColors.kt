package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A class to indicate the foreground and background color for an app's notification indicator
 */
class NotificationDotColors(
    /** The foreground color for a notification indicator */
    val onSurface: Color,
    /** The background color for a notification indicator */
    val surface: Color,
) {

    /**
     * Equality and hash use both colours, so instances with equal values are interchangeable as
     * keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationDotColors) return false

        if (onSurface != other.onSurface) return false
        if (surface != other.surface) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onSurface.hashCode()
        result = 31 * result + surface.hashCode()
        return result
    }

    /**
     * Prints each colour through toColor rather than as raw ULong values.
     */
    override fun toString(): String {
        return "NotificationDotColors(" +
            "onSurface=$onSurface, " +
            "surface=$surface)"
    }
}
