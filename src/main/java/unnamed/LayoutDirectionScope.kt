/*
 * Extends a density scope with a layout direction and a mirroring flag that defaults to false.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

interface LayoutDirectionScope : Density {
    val layoutDirection: LayoutDirection
    val shouldMirrorLayout: Boolean
        get() = false
}
