/*
 * Holds shimmer settings and derives an alpha and a brush from an animation progress value.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import kotlin.math.max

internal data class Shimmer(
    val highlightColor: Color,
    val animationSpec: AnimationSpecHolder<Float>,
    val progressForMaxAlpha: Float = 0.6f,
) {
    /**
     * Peaks at progressForMaxAlpha. With 0.6, progress 0.3 passes fraction 0.5 to the rising lerp,
     * and 0.8 passes fraction 0.5 to the falling one.
     */
    fun alphaForProgress(progress: Float): Float =
        if (progress <= progressForMaxAlpha) {
            lerp(0F, 1F, progress / progressForMaxAlpha)
        } else {
            lerp(1F, 0F, (progress - progressForMaxAlpha) / (1 - progressForMaxAlpha))
        }

    /**
     * The gradient's extent is the larger side × 2 × progress, floored at 0.01 so it is never zero
     * at progress 0.
     */
    fun createBrush(progress: Float, size: Long): ShimmerBrush {
        val dp = max(size.getHeight(), size.getWidth())

        return ShimmerBrush(
            colors = listOf(
                highlightColor.withAlpha(0f),
                highlightColor,
                highlightColor.withAlpha(0f),
            ),
            Offset(0f, 0f),
            (dp * progress * 2).coerceAtLeast(0.01f),
        )
    }
}
