/*
 * Adapts a composable lambda that takes the sheet state and shape to the three-argument
 * sheet-content form. On each call the changed bitmask goes to composer.shouldExecute. When that
 * declines, skipToGroupEnd skips the group and content is not recomposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.SheetState

/**
 * Sheet content that forwards the sheet state and shape to [content].
 */
class ModalBottomSheetContentWrapper(
    private val content: ComposableLambda,
    private val sheetState: SheetState,
    private val shape: Shape
) : (ModalBottomSheetScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: ModalBottomSheetScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            content.invoke(sheetState, shape, composer, 64)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
