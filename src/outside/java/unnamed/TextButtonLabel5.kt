/*
 * Row-scope button label that shows the given text with every other text setting at its default.
 * The defaults mask 131070 sets bits 1 to 16, leaving only the label explicit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.RowScope

class TextButtonLabel5(val label: String) : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    override operator fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
