/*
 * Wraps a fixed Path as an outline factory that ignores size, layout direction and density, so the
 * outline never scales with the drawn area.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** [OutlineFactory] that always creates a generic [Outline] of [path] */
internal class ShapeOutlineFactory(val path: Path) : OutlineFactory {
    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(path)
    }
}
