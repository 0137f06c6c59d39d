package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared rally measures: the corner radii of rounded containers.
 */
object RallyDimensions {
    val radius = Radius(medium = 8.dp)

    data class Radius(val medium: Dp)
}
