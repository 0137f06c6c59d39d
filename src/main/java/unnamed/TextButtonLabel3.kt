/*
 * Renders a label string in the theme's label style and text button colour, as a composable lambda
 * inside a RowScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.RowScope

class TextButtonLabel3(val text: String) : (RowScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body runs unless the masked flags equal 16 and the composer allows skipping. When it
        // skips, skipToGroupEnd keeps the text emitted earlier.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val textStyle = composer.consume(TypographyLocals.localTypography).labelStyle
            val textColor = composer.consume(ColorLocals.localColors).textButtonColor
            unnamed.ComposeCalls.Text(
                text, null, textColor.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 131066
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
