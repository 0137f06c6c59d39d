@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.ColumnScope

class MessageContentLambda : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(bottomSheetScope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The message has no extra content; only skip the group when nothing changed
        if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }
}
