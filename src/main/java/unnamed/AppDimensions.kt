package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's spacing: medium (the terms page) and regular (the vehicle details page) are the one
 * standard 16dp gap.
 */
object AppDimensions {
    val spacing = Spacing(medium = 16.dp, regular = 16.dp)

    data class Spacing(val medium: Dp, val regular: Dp)
}

/** The theme's dimensions under the name the camera-park terms page reads. */
val dimensions: AppDimensions get() = AppDimensions
