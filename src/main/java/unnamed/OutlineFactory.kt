/*
 * Builds a Compose Outline from a size packed in a Long, a layout direction and a density.
 */
package unnamed

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

public interface OutlineFactory {
    public abstract fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline

}
