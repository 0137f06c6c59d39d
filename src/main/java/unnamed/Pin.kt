/*
 * Holds two Dp sizes: small and medium.
 */
package unnamed

import androidx.compose.ui.unit.Dp

data class Pin(
    val small: Dp,
    val medium: Dp
)
