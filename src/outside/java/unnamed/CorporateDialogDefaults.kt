/*
 * Supplies a default colour, elevation and shape for a corporate dialog; colour and shape are read
 * from the Material theme during composition.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object CorporateDialogDefaults {
    val containerColor: Color @Composable get() = MaterialTheme.colorScheme.surfaceContainer

    /**
     * As a JvmField on an object, this is exposed as a static field.
     */
    @JvmField
    val elevation: Float = ScheduledRideBottomSheetDialogTokens.ElevationLevel

    val shape: Shape @Composable get() = MaterialTheme.shapes.extraSmall
}
