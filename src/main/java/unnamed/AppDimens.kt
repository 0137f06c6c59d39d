package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacings the revamp V2 variant D page lays out with (declared nowhere; written from the page, which uses them
 * as Dp: small, medium and large), at the app's spacing values (Spacing).
 */
object AppDimens {
    val spacingSmall: Dp = Spacing.spacingSmall.dp
    val spacingMedium: Dp = Spacing.spacingMedium.dp
    val spacingLarge: Dp = Spacing.spacingLarge.dp
}
