/*
 * Draws a fixed-size Material3 button with rounded corners and a shadow, whose body is an icon
 * drawn by ButtonContent. Size, radius and padding come from ActionButtonTokens and colors from
 * LocalColorPalette, so a caller supplies little more than the click action, the icon resource and
 * its description.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

@Composable
public fun ActionButton(
    onClick: () -> Unit,
    iconResId: Int,
    contentDescription: String,
    modifier: Modifier,
    enabled: Boolean = true,
    contentEnabled: Boolean = false,
    colorFilter: ColorFilter? = ColorFilter.tint(LocalColorPalette.current.button.onSurface, BlendMode.SrcIn),
    contentPadding: PaddingValues = PaddingValues(ActionButtonTokens.padding, ActionButtonTokens.padding, ActionButtonTokens.padding, ActionButtonTokens.padding),
    iconSize: Float = ActionButtonTokens.iconSize,
) {
    // The caller's modifier stays outermost and the token size and shadow are chained after it, so
    // a size the caller sets there constrains the token size.
    val buttonModifier =
        modifier.then(
            Modifier.size(ActionButtonTokens.size).shadow(
                ActionButtonTokens.cornerRadius,
                RoundedCornerShape(ActionButtonTokens.cornerRadius),
            ),
        )
    // The stroke is transparent, so although it is as wide as the padding token, it draws nothing
    // visible.
    val border = BorderStroke(ActionButtonTokens.padding, Color.Transparent)
    val defaultContentPadding = ButtonDefaults.ContentPadding
    // Enabled and disabled containers share the surface color, so the background does not change
    // when enabled is false.
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = LocalColorPalette.current.surface,
            disabledContainerColor = LocalColorPalette.current.surface,
        )
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = RoundedCornerShape(ActionButtonTokens.cornerRadius),
        colors = colors,
        border = border,
        contentPadding = contentPadding,
    ) {
        // contentEnabled reaches the icon apart from enabled, so how the icon looks need not match
        // whether the button takes clicks.
        ButtonContent(
            iconSize,
            iconResId,
            contentDescription,
            colorFilter,
            contentEnabled,
        )
    }
}
