/*
 * Covers the whole available area with the palette's loading background and centres a large accent
 * indicator in it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize

@Composable
fun showLoadingIndicator(
    modifier: Modifier?,
) {
    // fillMaxSize makes the background block the content underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColorPalette.current.loadingBackground),
        contentAlignment = Alignment.Center,
        content = {
            indicator(
                size = IndicatorSize.LARGE,
                color = IndicatorColor.Accent,
            )
        },
    )
}
