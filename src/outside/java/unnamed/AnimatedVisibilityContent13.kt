package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedVisibilityContent13(
    val headerContent: ContentSlot,
    val bodyContent: ContentSlot,
    val footerContent: ContentSlot
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // remember has no keys, so slots from a later instance at the same position are ignored.
        val content = remember {
            SelectionStateUpdater(
                header = headerContent,
                body = bodyContent,
                footer = footerContent
            )
        }
        IconPickerComponents.IconPicker(pane = content)
    }
}
