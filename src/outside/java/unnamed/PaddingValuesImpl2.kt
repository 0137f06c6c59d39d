/*
 * Exposes an InsetsValues2 held in Compose snapshot state as padding values, ignoring density and
 * layout direction. Left and right are returned exactly as stored, even in right-to-left layouts.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class PaddingValuesImpl2 constructor(paddingState: InsetsValues2, val name: String) : PaddingValues2 {

    /**
     * Backed by mutableStateOf, so assigning new insets invalidates the composables that read the
     * padding.
     */
    var paddingState by mutableStateOf(paddingState)

    override fun calculateLeftPadding(density: Density, layoutDirection: LayoutDirection): Int = paddingState.left

    override fun calculateTopPadding(density: Density): Int = paddingState.top

    override fun calculateRightPadding(density: Density, layoutDirection: LayoutDirection): Int = paddingState.right

    override fun calculateBottomPadding(density: Density): Int = paddingState.bottom

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PaddingValuesImpl2) {
            return false
        }
        // Equality and hash use only paddingState and ignore name. Reassigning paddingState
        // therefore changes both.
        return this.paddingState == other.paddingState
    }

    override fun hashCode(): Int = paddingState.hashCode()

    override fun toString(): String = "$name(left=${paddingState.left}, top=${paddingState.top}, right=${paddingState.right}, bottom=${paddingState.bottom})"
}
