package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Semantics block of the terms body column: exposes the test tags of the title and download links
 * below it as resource ids to UI test tools, as the terms screen's other blocks do.
 */
class ContentClearFocus : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
