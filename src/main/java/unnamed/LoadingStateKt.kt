/*
 * Shows a full-screen loading view: a box filled with the palette's background color centers a
 * column with a large standard-colored indicator and, when text is given, a centered caption below
 * it. Colors and text style are read from composition locals, so the view follows whatever palette
 * and typography are provided above it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.indicator

@Composable
fun LoadingState(
    modifier: Modifier = Modifier,
    loadingText: String? = null
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background)
    ) {
        // The test tag sits on the centered column rather than the outer box, so tests find the
        // indicator and caption group, spaced 24dp apart.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .testTag("loading_state"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            indicator(
                size = IndicatorSize.LARGE,
                color = IndicatorColor.Standard
            )

            // With null text only the indicator is drawn, and spacedBy adds no gap after a single
            // item.
            if (loadingText != null) {
                Text(
                    text = loadingText,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.bodyLarge,
                )
            }
        }
    }
}
