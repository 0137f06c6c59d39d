/*
 * Renders a message as column content: an optional secondary action button comes first, followed
 * by a text button showing the message that calls onConfirm.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton
import androidx.compose.foundation.layout.ColumnScope

internal class MessageContent(
    val onActionClick: (() -> Unit)?,
    val actionLabel: String?,
    val message: String,
    val onConfirm: () -> Unit,
) {
    @Suppress("ktlint:standard:function-naming")
    @Composable
    operator fun ColumnScope.invoke() {
        // Both the callback and the label must be present, or no action button is drawn.
        if (onActionClick != null && actionLabel != null) {
            SecondaryButton(text = actionLabel, onClick = onActionClick)
        }
        TextButton(
            text = message,
            onClick = onConfirm
        )
    }
}
