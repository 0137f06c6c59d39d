/*
 * Screen content lambda that pads its content by the padding values it receives and renders
 * PdfViewerContent with the state and both callbacks. It skips the render when the change flags
 * show nothing to redo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
class ScreenContentLambda14(
    private val content: ScreenContentState,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit
) : Function3<PaddingValues2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues2, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        // Record whether the padding values changed since the last composition
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        // The padded content renders when skipping is not allowed or something changed; otherwise
        // the composer jumps past the group.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val paddingModifier = androidx.compose.ui.Modifier.Companion.padding(paddingValues)
            PdfViewerContent.render(content, onPrimary, onSecondary, paddingModifier, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
