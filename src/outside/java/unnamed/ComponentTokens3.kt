/*
 * Exposes colours read from the current MaterialTheme colour scheme on each access, so each colour
 * getter can only be called inside composition, plus a fixed container size.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComponentTokens3 {
    val primaryColor: Color @Composable get() = MaterialTheme.colorScheme.primary

    val onSurfaceColor: Color @Composable get() = MaterialTheme.colorScheme.onSurface

    val onPrimaryColor: Color @Composable get() = MaterialTheme.colorScheme.onPrimary

    /**
     * A val assigned in init, so it holds 40 from the object's first access on.
     */
    @JvmField
    val containerSize: Float

    /** The same colour as on-surface. */
    val contentColor: Color @Composable get() = onSurfaceColor

    val onSurfaceVariantColor: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant

    /**
     * The shape is read but never stored.
     */
    init {
        val defaultShape = ShapeFactory.defaultShape
        containerSize = 40.0f
    }
}
