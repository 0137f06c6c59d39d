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

    // The corner radii the plug list's reliability badge (small) and the rally cards (medium) round with, at the
    // theme's corner radius set (DimensionTokens.dimens.cornerRadius, kept as dp values).
    val corners: Corners get() = DimensionTokens.dimens.cornerRadius.let { Corners(it.small.dp, it.medium.dp) }

    class Corners(val small: Dp, val medium: Dp)
}
