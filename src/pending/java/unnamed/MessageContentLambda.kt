package unnamed

import androidx.compose.foundation.layout.ColumnScope

class MessageContentLambda : Function3<ColumnScope, androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(bottomSheetScope: ColumnScope, composer: androidx.compose.runtime.a, changed: Int) {
        // The message has no extra content; only skip the group when nothing changed
        if (!composer.q(changed and 1, (changed and 0x11) != 16)) {
            composer.H()
        }
    }
}
