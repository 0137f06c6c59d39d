/*
 * Immutable holder for an alignment, a size transform, an animation spec and a clip flag.
 */
package unnamed

import androidx.compose.ui.Alignment
internal data class ChangeSize(
    val alignment: Alignment,
    val size: (IntSize) -> IntSize,
    val animationSpec: Offset2<IntSize>,
    val clip: Boolean,
)
