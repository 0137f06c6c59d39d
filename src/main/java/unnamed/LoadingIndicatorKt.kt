/*
 * Composable loading state that fills the available space with the palette background colour and
 * centres one large accent indicator in it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its constraints apply before fillMaxSize and
    // background; the column's own align(Center) overrides the Box's TopStart alignment.
    Box(
        modifier = modifier.fillMaxSize().background(LocalColorPalette.current.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // The loading_state tag lets UI tests find this column; spacedBy(24.dp) only adds gaps
        // between children, so with one indicator it has no visible effect.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .testTag("loading_state"),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Accent)
        }
    }
}
