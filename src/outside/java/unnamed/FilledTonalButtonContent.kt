/*
 * Composable content for a filled tonal button: while the state is LOADING it draws a small
 * indicator coloured with the palette's button indicator colour; otherwise it draws an optional
 * icon, an 8dp gap and a single-line label.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.RallyButtonState

class FilledTonalButtonContent(
    val buttonState: RallyButtonState,
    val iconRes: Int?,
    val text: String,
    val iconColor: Color
) {
    @Composable
    operator fun ModifierProvider2.invoke() =
        if (buttonState == RallyButtonState.LOADING) {
            val color = IndicatorColor.Custom(LocalColorPalette.current.button.indicator)
            // remember keeps one IndicatorSemantics instance across recompositions instead of
            // building a new one each time.
            indicator(
                modifier = Modifier.withSemantics(remember { IndicatorSemantics(0) }),
                size = IndicatorSize.SMALL,
                color = color,
            )
        } else {
            // When iconRes is null, both the icon and the gap are skipped, so the label starts at
            // the edge.
            iconRes?.let {
                ResourceIcon(it, iconColor)

                Gap(Modifier.width(8.dp))
            }

            // softWrap off with maxLines 1 keeps long labels on one line, cut with an ellipsis.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LocalAppTypography.current.buttonLabel,
            )
        }
}
