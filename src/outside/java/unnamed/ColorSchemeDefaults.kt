/*
 * Holds color tokens read from the current MaterialTheme scheme on each access during composition,
 * plus opacities fixed once when the object initializes.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ColorSchemeDefaults {
    val primaryToken: Color @Composable get() = MaterialTheme.colorScheme.primary
    val onSurfaceToken: Color @Composable get() = MaterialTheme.colorScheme.onSurface
    val onSurfaceVariantToken: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    val onPrimaryToken: Color @Composable get() = MaterialTheme.colorScheme.onPrimary

    val disabledOverlayOpacity: Float
    val disabledOpacity: Float
    val onPrimaryOpacity: Float
    val disabledStateOpacity: Float
    val stateOpacity: Float
    val baseStateOpacity: Float
    val pressedOpacity: Float

    /**
     * baseStateOpacity and onPrimaryOpacity come from SpacingValues, and stateOpacity,
     * disabledStateOpacity and disabledOverlayOpacity all end up equal to the base value.
     */
    init {
        baseStateOpacity = SpacingValues.baseValue
        stateOpacity = baseStateOpacity
        pressedOpacity = 0.1f // Pressed: 10%
        disabledOpacity = 0.38f // Disabled: 38%

        // Each chained value is assigned only after the one it reads, because Kotlin rejects
        // reading a val before it is set.
        disabledStateOpacity = stateOpacity
        onPrimaryOpacity = SpacingValues.onPrimaryValue
        disabledOverlayOpacity = disabledStateOpacity
    }
}
