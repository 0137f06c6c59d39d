/*
 * Holds the insets and visibility of one insets type as Compose state, so readers recompose when
 * updateFromInsets stores new values. The four width overrides each return one side of the stored
 * insets: top, left, bottom or right. Equality and hash code use only the type mask, so instances
 * with the same type but different names count as equal.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.WindowInsetsCompat
import androidx.compose.ui.unit.Density

class InsetsSideState(
    @JvmField val type: Int,
    @JvmField val name: String
) : IntrinsicWidthMeasurer {
    @JvmField
    val insetsState = mutableStateOf(InsetsValues.EMPTY)
    @JvmField
    val visibleState = mutableStateOf(true)

    override fun minWidth(density: Density): Int {
        return getCurrentInsets().top
    }

    override fun minWidth(density: Density, layoutDirection: LayoutDirection): Int {
        return getCurrentInsets().left
    }

    override fun maxWidth(density: Density): Int {
        return getCurrentInsets().bottom
    }

    override fun maxWidth(density: Density, layoutDirection: LayoutDirection): Int {
        return getCurrentInsets().right
    }

    fun getCurrentInsets(): InsetsValues = insetsState.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsSideState) return false
        return type == other.type
    }

    fun updateFromInsets(windowInsets: WindowInsetsCompat, type: Int) {
        // The parameter shadows the field. A type of 0 always updates; otherwise any shared bit
        // triggers it, so field 3 and argument 2 match. Insets are always read for this.type.
        if (type == 0 || (type and this.type) != 0) {
            insetsState.value = windowInsets.e(this.type)
            setVisible(windowInsets.r(this.type))
        }
    }

    override fun hashCode(): Int = type

    /**
     * Reads the state once per side and prints left, top, right, bottom, for example "name(0, 24,
     * 0, 48)".
     */
    override fun toString(): String = buildString {
        append(name)
        append('(')
        append(getCurrentInsets().left)
        append(", ")
        append(getCurrentInsets().top)
        append(", ")
        append(getCurrentInsets().right)
        append(", ")
        append(getCurrentInsets().bottom)
        append(')')
    }

    fun setVisible(value: Boolean) {
        visibleState.value = value
    }
}
