/*
 * Fills the direction button with a tinted icon, a spacer and the localized direction label. The
 * icon tint and the text both use the palette's primary color.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Icon and text for the Direction button.
 */
@Composable
fun DirectionIconButtonContent() {
    val contrastColor = LocalColorPalette.current.primary
    val paddingModifier = Modifier.paddingAll(ButtonDimens.IconSize)
    // The content description is a fixed English string, whereas the label text comes from a
    // string resource.
    Icon(
        painter = LocalButtonIconProvider.current.directionIcon.painterResource(),
        contentDescription = "Direction icon",
        colorFilter = TintColorFilter(contrastColor, 5),
        modifier = paddingModifier,
    )
    Spacer(Modifier.paddingAll(ButtonDimens.ButtonContentSpacing))
    Text(
        text = ChargingResourceIds.charging_flow_area_info_direction.stringRes(),
        style = AppTypography.current.bodyMedium,
        color = contrastColor,
    )
}
