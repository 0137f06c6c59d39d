/*
 * Groups the gradient start and end colors for the charging and parking cases.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class WheelColors(
    val chargingGradientEnd: Color,
    val chargingGradientStart: Color,
    val parkingGradientEnd: Color,
    val parkingGradientStart: Color,
)
