package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * The look of one kind of rally banner: its accent (icon tint), container and on-container colours,
 * its icon, the label that names the kind to accessibility services and its test tag.
 */
data class BannerStyle(
    val flavour: Color,
    val container: Color,
    val onContainer: Color,
    @DrawableRes val icon: Int,
    val accessibilityLabel: String,
    val testTag: String,
)
