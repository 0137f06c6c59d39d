/*
 * Banner styling and text; icon tint and icon resource may be absent.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class BannerConfig(
    val backgroundColor: Color,
    val iconTint: Color?,
    val text: String,
    val iconRes: Int?,
)
