/*
 * Plain value holder giving Compose a fixed density and font scale.
 */
package unnamed

import androidx.compose.ui.unit.Density

data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density
