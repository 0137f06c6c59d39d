/*
 * Builds a column-scope composable slot that shows a text button with the label only when an
 * action is given; a null action gives an empty slot.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.TextButton
import androidx.compose.foundation.layout.ColumnScope

fun messageActionContent(label: String, action: (() -> Unit)?): @Composable ColumnScope.() -> Unit = {
    if (action != null) {
        TextButton(label, onClick = action)
    }
}
