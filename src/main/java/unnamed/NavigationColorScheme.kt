/*
 * Holds six colors as an immutable value, so structural equality, hashing and copy come from the
 * data class. Only its string form is written out by hand.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The set of colors used by segmented buttons.
 */
public data class NavigationColorScheme(
    val divider: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val primary: Color,
    val surfaceContainer: Color,
    val surface: Color,
){
    /**
     * Lists all six colors in declaration order under the SegmentedButtonColors label.
     */
    override fun toString(): String {
        return "SegmentedButtonColors(" +
                "divider=${divider}, " +
                "onSurface=${onSurface}, " +
                "onSurfaceVariant=${onSurfaceVariant}, " +
                "primary=${primary}, " +
                "surfaceContainer=${surfaceContainer}, " +
                "surface=${surface}" +
                ")"
    }
}
