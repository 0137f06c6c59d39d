package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

object CorporateDialogDefaults {
    @JvmField
    val containerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceContainer

    @JvmField
    val elevation: Float = ScheduledRideBottomSheetDialogTokens.ElevationLevel

    @JvmField
    val shape: ShapeKeyTokens = ShapeKeyTokens.CornerExtraSmall
}
