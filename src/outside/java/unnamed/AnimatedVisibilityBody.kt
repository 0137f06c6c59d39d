/*
 * Content for an AnimatedVisibility scope: a styled surface followed by the standard item-spacing
 * gap.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val AnimatedVisibilityBody: @Composable AnimatedVisibilityScope.() -> Unit = {
    StyledSurface()
    Spacer(Modifier.height(Dimensions.itemSpacing))
}
