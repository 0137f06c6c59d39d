/*
 * Shows a price string on a colored label. The row is painted in the palette's parking color, with
 * a shape whose two radii are both the medium padding. The text uses the onParking color, the
 * body-medium style with a label font size, and symmetric padding. A spacing element after the
 * text gets the same radius.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PriceText(
    text: String,
    modifier: Modifier?
) {
    val priceLabelBackgroundColor = LocalColorPalette.current.parking
    val cornerRadius = DimensionTokens.paddingMedium
    val backgroundModifier = modifier
        .background(color = priceLabelBackgroundColor, shape = PriceLabelShape.of(cornerRadius, cornerRadius))

    Row(
        modifier = backgroundModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextLabel(
            text = text,
            modifier = Modifier.paddingSymmetric(
                horizontal = AppTheme.cache.horizontalPadding,
                vertical = DimensionTokens.paddingSmall
            ),
            style = LocalAppTypography.current.bodyMedium.copy(
                color = LocalColorPalette.current.onParking,
                fontSize = DimensionTokens.labelFontSize
            )
        )

        // Passed the same corner radius as the background shape, with the top-start flag set.
        DividerHost.applySpacing(
            modifier = Modifier,
            cornerRadius = cornerRadius,
            topStart = true
        )
    }
}
