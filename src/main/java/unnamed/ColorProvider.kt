/*
 * Composable hook that resolves a Long color from a fallback and alpha.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ColorProvider {
    @Composable
    fun resolveColor(
        fallbackColor: Long,
        alpha: Float
    ): Long
}
