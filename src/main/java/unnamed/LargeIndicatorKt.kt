/*
 * Composable that fills the space its caller allows and centres one large accent-coloured
 * indicator in it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

@Composable
fun LargeIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its padding or size limits bound the area that
    // fillMaxSize fills.
    Box(
        modifier.then(Modifier.fillMaxSize()),
        contentAlignment = Alignment.TopStart,
    ) {
        indicator(
            Modifier.align(Alignment.Center),
            IndicatorSize.LARGE,
            IndicatorColor.Accent,
        )
    }
}
