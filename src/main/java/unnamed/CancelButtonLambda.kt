/*
 * Emits one text element showing the generic cancel string in the theme's button text style, read
 * from the local typography; the RowScope it receives is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

class CancelButtonLambda : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Renders the generic cancel string in the theme's button text style; when composer.shouldExecute
        // returns false the group is skipped.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(CommonStrings.generic_cancel, composer, 0),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer.consume(TypographyLocals.localTypography).buttonText,
                composer, 0, 0, 131070,
            )
        } else {
            // Skipping keeps the composer's group structure intact when the earlier output can be
            // reused.
            composer.skipToGroupEnd()
        }
    }
}
