/*
 * Pairs a ripple color with an optional alpha setting, which may be null.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal data class RippleConfiguration2(
    val color: Color,
    val rippleAlpha: RippleAlpha?,
)
