/*
 * Renders buttonText in the typography's button style, composing the Text only when shouldExecute
 * allows and otherwise skipping to the group end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

class TextButtonLabel(
    val buttonText: String,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // For example, changed 16 gives 16 and 0x11 equal to 16, so false is passed; changed 17
        // gives 17, so true is passed.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val style = composer.consume(LocalAppTypography).button
            unnamed.ComposeCalls.Text(
                buttonText, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960,
                110590
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
