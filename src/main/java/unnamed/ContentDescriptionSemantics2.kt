/*
 * Semantics block that marks a node as a button and sets its content description, but only when
 * hasLabel is true and the label is not blank; otherwise nothing is set.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import kotlin.Unit

class ContentDescriptionSemantics2(val hasLabel: Boolean, val label: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (hasLabel) {
            if (!label.isBlank()) {
                receiver.role = Role.Button
                receiver.contentDescription = label
            }
        }
    }
}
