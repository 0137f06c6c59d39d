/*
 * Draws a full-width card with 16dp rounded corners on the secondary surface colour, holding a
 * large accent indicator above a line of body text. Modifier order matters here: clip comes before
 * background so the fill follows the rounded shape. padding comes last, so the spacing is applied
 * inside the coloured area.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize

object TextComponents {
    @Composable
    fun PlainText(text: String, modifier: Modifier) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(LocalColorPalette.current.surfaceSecondary)
                .padding(AppDimensions.spacing.medium)
        ) {
            // The indicator gets no modifier, so it sits at the column's default start edge rather
            // than centred.
            net.quarotro.rally.components.indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Accent)

            Spacer(Modifier.height(AppDimensions.spacing.medium))

            TextComposable(
                text = text,
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.body
            )
        }
    }
}
