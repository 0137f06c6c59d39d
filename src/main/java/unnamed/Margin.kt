/*
 * Holds a single small margin size in Dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp

data class Margin(val small: Dp)
