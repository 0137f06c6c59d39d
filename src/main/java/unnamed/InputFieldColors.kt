/*
 * Bundles six Compose colors for an input field with value equality, hashing and a readable string
 * written out by hand. Two instances built from equal colors compare equal and hash alike.
 */
package unnamed

import androidx.compose.ui.graphics.Color

public class InputFieldColors(
    error: Color,
    onSurface: Color,
    onSurfaceVariant: Color,
    primary: Color,
    secondary: Color,
    surface: Color
) {
    public val error: Color
    public val onSurface: Color
    public val onSurfaceVariant: Color
    public val primary: Color
    public val secondary: Color
    public val surface: Color
    init {
        this.error = error
        this.onSurface = onSurface
        this.onSurfaceVariant = onSurfaceVariant
        this.primary = primary
        this.secondary = secondary
        this.surface = surface
    }

    /**
     * Identity returns true at once. Null or any other type is unequal. Otherwise compares all six
     * colors in turn and stops at the first mismatch.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputFieldColors) return false
        val that = other
        if (error != that.error) return false
        if (onSurface != that.onSurface) return false
        if (onSurfaceVariant != that.onSurfaceVariant) return false
        if (primary != that.primary) return false
        if (secondary != that.secondary) return false
        if (surface != that.surface) return false
        return true
    }

    /**
     * Folds each color's hash with multiplier 31 in the same order equals checks them, so equal
     * instances hash equally. Int overflow just wraps.
     */
    public override fun hashCode(): Int {
        var result = error.hashCode();
        result = 31 * result + (onSurface.hashCode());
        result = 31 * result + (onSurfaceVariant.hashCode());
        result = 31 * result + (primary.hashCode());
        result = 31 * result + (secondary.hashCode());
        result = 31 * result + (surface.hashCode());
        return result;
    }

    /**
     * Names every color in declaration order, using Color's own toString for each value.
     */
    public override fun toString(): String {
        return "InputFieldColors(error=" + (error.toString()) + ", onSurface=" +
                (onSurface.toString()) + ", onSurfaceVariant=" + (onSurfaceVariant.toString()) +
                ", primary=" + (primary.toString()) + ", secondary=" + (secondary.toString()) +
                ", surface=" + (surface.toString()) + ")";
    }
}
