/*
 * Wraps one medium Dp size with value semantics: equals and hashCode depend only on medium, so two
 * instances with the same Dp compare equal.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class ButtonSize(medium: Dp) {
    val medium = medium

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonSize) return false

        return medium == other.medium
    }

    override fun hashCode(): Int {
        return medium.hashCode()
    }

    override fun toString(): String {
        return "Button(" +
            "medium=${medium}" +
            ")"
    }
}
