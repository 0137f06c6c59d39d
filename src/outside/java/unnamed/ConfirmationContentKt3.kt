/*
 * Stacks a confirmation title, a 16-unit gap and a subtitle in a column. The title uses the
 * charging text when isChargingZone is true and the parking text otherwise. Only the title
 * receives modifier, and the subtitle uses the secondary text color and body style.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ConfirmationContent(
    isChargingZone: Boolean,
    modifier: Modifier = Modifier,
    subtitle: Int = R.string.parking_confirmation_subtitle,
) {
    Column {
        Headlines.title(
            modifier = modifier,
            text = StringResources.resolve(
                if (isChargingZone) R.string.charging_confirmation_title
                else R.string.parking_confirmation_title,
            ),
        )

        Spacers.spacer(Modifier.fixedHeight(16f))

        TextComponents.text(
            text = StringResources.resolve(subtitle),
            color = ColorLocals.localColors.current.textSecondary,
            style = TypographyLocals.localTypography.current.bodyText,
        )
    }
}
