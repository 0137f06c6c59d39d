/*
 * Groups seven button colours into one value object, with equals, hashCode and toString all
 * written by hand over the same seven fields in the same declaration order, so the three stay
 * consistent with each other.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Holds seven colours; equality and hashing compare every field, so two instances
 * with the same colours are interchangeable as keys.
 */
class ButtonColors(
    val destructive: Color,
    val disabled: Color,
    val onDestructive: Color,
    val onPrimary: Color,
    val onSurface: Color,
    val primary: Color,
    val surfaceContainer: Color
) {
    override operator fun equals(other: Any?): Boolean {
        // The same reference is equal at once; the is-check then makes null and any other type
        // unequal.
        if (this === other) return true
        if (other !is ButtonColors) return false

        // Fields are compared one by one and the first mismatch returns false, so later fields are
        // never read.
        if (this.destructive != other.destructive) return false
        if (this.disabled != other.disabled) return false
        if (this.onDestructive != other.onDestructive) return false
        if (this.onPrimary != other.onPrimary) return false
        if (this.onSurface != other.onSurface) return false
        if (this.primary != other.primary) return false
        if (this.surfaceContainer != other.surfaceContainer) return false

        return true
    }

    /**
     * Starts from the first field's hash, then for each later field multiplies by 31 and adds its
     * hash; Int overflow just wraps. Equal instances always hash alike because equals checks these
     * same seven fields.
     */
    override fun hashCode(): Int {
        var result = this.destructive.hashCode()
        result = 31 * result + this.disabled.hashCode()
        result = 31 * result + this.onDestructive.hashCode()
        result = 31 * result + this.onPrimary.hashCode()
        result = 31 * result + this.onSurface.hashCode()
        result = 31 * result + this.primary.hashCode()
        result = 31 * result + this.surfaceContainer.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonColors(" +
            "destructive=${this.destructive}, " +
            "disabled=${this.disabled}, " +
            "onDestructive=${this.onDestructive}, " +
            "onPrimary=${this.onPrimary}, " +
            "onSurface=${this.onSurface}, " +
            "primary=${this.primary}, " +
            "surfaceContainer=${this.surfaceContainer})"
    }
}
