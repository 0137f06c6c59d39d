package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.ui.unit.dp

/**
 * Size, color, opacity and spacing constants for the button styles.
 */
object ButtonTokens {
    val ContainerShape: ShapeKeyTokens = ShapeKeyTokens.CornerFull

    val ContainerSize = 44.0.dp

    val DisabledContainerColor = ColorSchemeKeyTokens.OnSurface

    /**
     * Disabled container and icon share the same 0.38 opacity.
     */
    const val DisabledContainerOpacity = 0.38f

    val DisabledIconColor = ColorSchemeKeyTokens.OnSurface

    const val DisabledIconOpacity = 0.38f

    val IconPadding = 16.0.dp

    val PressedStateOpacity = 0.12f

    val SelectedContainerColor = ColorSchemeKeyTokens.Primary

    val SelectedIconColor = ColorSchemeKeyTokens.Primary

    val SmallSpacing = 4.0.dp

    /**
     * Tracks SmallSpacing, so changing that value changes this one too.
     */
    val SecondarySpacing = SmallSpacing

    val ToggleSpacing = 6.0.dp

    val UnselectedContainerColor = ColorSchemeKeyTokens.SecondaryContainer

    val UnselectedIconColor = ColorSchemeKeyTokens.OnSurface
    /**
     * Private and unread within this object.
     */
    private val tokens = TypographyKeyTokens.BodyLarge
}
