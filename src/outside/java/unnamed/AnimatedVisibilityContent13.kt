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
        // remember is keyed on the slots, so a later instance with different slots gets a new updater.
        val content = remember(headerContent, bodyContent, footerContent) {
            SelectionStateUpdater(
                header = headerContent,
                body = bodyContent,
                footer = footerContent
            )
        }
        IconPickerComponents.IconPicker(pane = content)
    }
}
