package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Sets the role and the content description of the composable if [applyElementDescription] is true and
 * [elementDescription] is not blank.
 */
class ContentDescriptionSemantics(
    val applyElementDescription: Boolean,
    val elementDescription: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A blank description leaves the semantics unchanged, so the composable gets neither the
        // Button role nor a description.
        if (applyElementDescription && elementDescription.isNotBlank()) {
            receiver.role = Role.Button
            receiver.contentDescription = elementDescription
        }
    }
}
