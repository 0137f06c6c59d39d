package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics setter that sets [text] as content description, followed by [suffix]
 * when [position] equals [total].
 */
class ContentDescriptionSetter(
        val text: String,
        val position: Int,
        val total: Int,
        val suffix: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Only the item where position equals total gets the suffix, for example "Item, last".
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = if (position == total) "$text, $suffix" else text
    }
}
