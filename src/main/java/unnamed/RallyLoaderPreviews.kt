/*
 * Compose preview that shows the loader indicator in both sizes, each in the accent and standard
 * colours. A scrolling column stacks a code-name label and two titled rows. Each row puts two
 * labelled indicators side by side with a 32 dp gap.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

@Composable
fun LoaderSizesPreview() {
    // Modifier order matters here. Padding placed after verticalScroll pads the scrolled content,
    // and systemBarsPadding applied last adds the insets inside the 16 dp side margin rather than
    // around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Labels the preview with the component's name above the samples.
        ComponentCodeName("RallyLoader")
        Spacer(modifier = Modifier.height(16.dp))
        TextComposable(
            text = "Large",
            style = MaterialThemeProvider.current.titleExtraSmall,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Each sample column stacks its colour label over the indicator. The columns keep their
        // natural width, so only the spacer sets the gap between them.
        Row {
            Column {
                TextComposable(
                    text = "Accent",
                    style = MaterialThemeProvider.current.bodyMedium,
                )
                indicator(
                    size = IndicatorSize.LARGE,
                    color = IndicatorColor.Accent,
                )
            }
            Spacer(modifier = Modifier.width(32.dp))
            Column {
                TextComposable(
                    text = "Standard",
                    style = MaterialThemeProvider.current.bodyMedium,
                )
                indicator(
                    size = IndicatorSize.LARGE,
                    color = IndicatorColor.Standard,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The small section mirrors the large one and changes only IndicatorSize.
        TextComposable(
            text = "Small",
            style = MaterialThemeProvider.current.titleExtraSmall,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            Column {
                TextComposable(
                    text = "Accent",
                    style = MaterialThemeProvider.current.bodyMedium,
                )
                indicator(
                    size = IndicatorSize.SMALL,
                    color = IndicatorColor.Accent,
                )
            }
            Spacer(modifier = Modifier.width(32.dp))
            Column {
                TextComposable(
                    text = "Standard",
                    style = MaterialThemeProvider.current.bodyMedium,
                )
                indicator(
                    size = IndicatorSize.SMALL,
                    color = IndicatorColor.Standard,
                )
            }
        }
        // Bottom space so the last row does not sit against the end of the scroll.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
