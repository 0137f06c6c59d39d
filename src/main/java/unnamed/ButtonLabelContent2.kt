/*
 * Renders a text label inside a row using the theme's button typography. It works as a composable
 * lambda body that takes the row scope, the composer and the change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.RowScope

class ButtonLabelContent2(
    val title: String,
) : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips the label when nothing has changed since the last composition.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The style comes from the typography composition local, so the label follows whatever
            // typography is provided above it.
            val style = composer.consume(TypographyLocals.localTypography).button
            unnamed.ComposeCalls.Text(
                title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 131070,
            )
        } else {
            // When composition is skipped, the composer still has to move past this group's slots
            // to stay consistent.
            composer.skipToGroupEnd()
        }
    }
}
