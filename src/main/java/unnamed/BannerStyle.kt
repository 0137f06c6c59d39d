/*
 * Groups a banner's colours, icon resource, accessibility label and test tag.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class BannerStyle(
    val flavour: Color,
    val container: Color,
    val onContainer: Color,
    val icon: Int,
    val accessibilityLabel: String,
    val testTag: String,
)
