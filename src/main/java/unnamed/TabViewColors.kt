/*
 * Pairs two Compose colors for a tab view; toString lists both by name.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class TabViewColors(
    val onSurfaceVariant: Color,
    val primary: Color,
) {
    override fun toString(): String =
        "TabViewColors(onSurfaceVariant=" + onSurfaceVariant +
            ", primary=" + primary + ")"
}
