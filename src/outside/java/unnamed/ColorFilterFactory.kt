/*
 * Builds a platform color filter from a Compose color and a blend mode code, choosing the
 * blend-mode filter on API 29 and later and a PorterDuff filter before that.
 */
package unnamed

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.graphics.Color

class ColorFilterFactory(
    val color: Color,
    val blendMode: Int,
) : ColorFilter2(
    colorFilter =
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeApiCheck.ensureAvailable()
            BlendModeColorFilterCompat.create(
                ColorFactory.toArgb(color),
                BlendModeConverter.toAndroidBlendMode(blendMode),
            )
        } else {
            PorterDuffColorFilter(ColorFactory.toArgb(color), BlendModeConverter.toPorterDuffMode(blendMode))
        },
) {
    // Equality and hashing use only color and blendMode, so two instances with the same pair are
    // equal even though each holds its own platform filter.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorFilterFactory) return false
        return other.color == this@ColorFilterFactory.color &&
            other.blendMode == this@ColorFilterFactory.blendMode
    }

    override fun hashCode(): Int = color.hashCode() * 31 + blendMode.hashCode()

    override fun toString(): String = "BlendModeColorFilter(color=$color, blendMode=${BlendModeText.describe(blendMode)})"
}
