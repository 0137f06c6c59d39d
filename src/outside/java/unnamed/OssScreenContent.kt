/*
 * Renders LicenseView padded by the given padding values, first asking the composer whether that
 * padding changed and skipping the drawing when the composer allows it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.quarotro.android.oss.LicenseView
import androidx.compose.foundation.layout.PaddingValues

/**
 * Content Composable for the Oss screen
 */
class OssScreenContent : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When neither bit 2 nor bit 4 is set in changed, the composer is asked about
        // paddingValues: changed sets 4, unchanged sets 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // Draws the view unless the composer can skip this group
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            LicenseView(
                0,
                0,
                composer,
                Modifier.paddingWithValues(
                    paddingValues
                )
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
