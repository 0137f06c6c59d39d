/*
 * Holds window bounds and display density as a value type. Equality, hash code and text all use
 * both fields, and the secondary constructor wraps an Android Rect in WindowBounds.
 */
package unnamed

import android.graphics.Rect

class WindowMetrics(val _bounds: WindowBounds, val density: Float) {

    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means only another WindowMetrics can be equal.
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (_bounds != other._bounds) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        // Combines both hashes with the multiplier 31, so objects equal on both fields hash the
        // same.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=${_bounds}, density=$density)"
    }
}
