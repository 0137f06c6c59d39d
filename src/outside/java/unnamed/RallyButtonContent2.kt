/*
 * Fills a button with content that depends on its state. While loading, it shows only a small
 * indicator tinted with the theme's button content color. Otherwise it shows an optional icon
 * followed by a one-line label that is cut off with an ellipsis when too long.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.RallyButtonState

@Composable
fun ModifierProvider2.RallyButtonContent2(
    buttonState: RallyButtonState,
    badgeCount: Int?,
    label: String,
    badgeColor: Long,
) {
    if (buttonState == RallyButtonState.LOADING) {
        indicator(
            modifier = Modifier.indicatorSemantics {},
            size = IndicatorSize.SMALL,
            color =
                IndicatorColor.Custom(
                    color = ThemeColors.current.button.content,
                ),
        )
    } else {
        if (badgeCount != null) {
            // badgeCount is passed as the icon's resId and badgeColor as its resType, and the 8dp
            // gap is added only when the icon is shown.
            ResourceIcon(
                resId = badgeCount,
                resType = badgeColor,
            )

            Spacer(Modifier.width(8.dp))
        }

        Text(
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.current.titleSmall,
        )
    }
}
