/*
 * Groups a Long constraints value with layout direction and density.
 */
package unnamed

import androidx.compose.ui.unit.Density

import androidx.compose.ui.unit.LayoutDirection

interface LayoutMetrics {
    val constraints: Long
    val layoutDirection: LayoutDirection
    val density: Density
}
