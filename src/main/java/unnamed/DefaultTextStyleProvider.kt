package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer

/**
 * Create and remember an instance of [TextMeasurer] for the current values
 * of [LocalFontFamilyResolver], [LocalDensity], and [LocalLayoutDirection].
 */
@Composable
fun rememberDefaultTextStyle(): TextMeasurer {
    // These three locals are the remember keys; a change to any of them creates a new measurer.
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // 8 is the cache size the measurer is created with
    return remember(fontFamilyResolver, density, layoutDirection, 8) {
        TextMeasurer(fontFamilyResolver, density, layoutDirection)
    }
}
