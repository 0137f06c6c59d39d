package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws a fixed-size icon button whose background matches the palette background whether enabled
 * or not.
 */
@Composable
public fun ActionButton(
    onClick: () -> Unit,
    iconResId: Int,
    contentDescription: String,
    modifier: Modifier,
    enabled: Boolean = true,
    contentEnabled: Boolean = false,
    colorFilter: gq3? = km1(LocalColorPalette.current.button.icon, 5),
    contentPadding: PaddingValues = cdd(ActionButtonTokens.padding, ActionButtonTokens.padding, ActionButtonTokens.padding, ActionButtonTokens.padding),
    iconSize: Float = ActionButtonTokens.iconSize,
) {
    // The caller's modifier comes first, so the size and clip are applied after whatever the
    // caller sets.
    val buttonModifier =
        modifier.then(
            i2h.a(
                t8h.k(Modifier.Companion, ActionButtonTokens.size),
                ActionButtonTokens.cornerRadius,
                d7g.a(ActionButtonTokens.cornerRadius),
            ),
        )
    // The border width reuses the padding token rather than a separate width token.
    val border = oo1.b(ActionButtonTokens.padding, eq3.g)
    // This default padding is unused; the contentPadding parameter is what reaches the Button.
    val defaultContentPadding = wm2.a
    val colors =
        wm2.g(
            containerColor = LocalColorPalette.current.background,
            disabledContainerColor = LocalColorPalette.current.background,
        )
    // The shape repeats the corner radius used for the clip, so the border and ripple match the
    // clipped outline.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = d7g.a(ActionButtonTokens.cornerRadius),
        colors = colors,
        border = border,
        contentPadding = contentPadding,
    ) {
        ButtonContent(
            iconSize,
            iconResId,
            contentDescription,
            colorFilter,
            contentEnabled,
        )
    }
}
