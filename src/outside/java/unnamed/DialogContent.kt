/*
 * Renders a DialogState as a Compose Dialog that takes its dismiss callback and window properties
 * straight from the state. The dialog's content is placed in a width-bounded Box labelled with a
 * content description.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

internal object DialogContent : DialogRenderer {
    @Composable
    override fun render(state: DialogState) {
        Dialog(
            onDismissRequest = state.onDismiss,
            properties = state.properties
        ) {
            val contentDescription = BannerSeenFlag.getStringResource(M3cResourceIds.m3c_dialog)
            // The caller's modifier comes first, then the width bounds are added after it.
            val baseModifier = state.modifier
                .sizeIn(
                    minWidth = ComposableFunctions.horizontal,
                    maxWidth = ComposableFunctions.vertical
                )
            // The label action is remembered per description string, so it is rebuilt only when
            // the resolved string changes.
            val localContentDescription = remember(contentDescription) {
                LabelSetterAction(contentDescription)
            }
            val contentModifier = baseModifier.then(
                ClickableModifier2.semantics(
                    Modifier,
                    false,
                    localContentDescription
                )
            )
            // Passing the minimum constraints down means the content is measured at least as wide
            // as the lower width bound.
            Box(
                modifier = contentModifier,
                contentAlignment = AlignmentFunction.Companion.TopStart,
                propagateMinConstraints = true
            ) {
                state.content()
            }
        }
    }
}
