@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

class MessageContentLambda : Function3<BottomSheetScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(bottomSheetScope: BottomSheetScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The message has no extra content; only skip the group when nothing changed
        if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }
}
