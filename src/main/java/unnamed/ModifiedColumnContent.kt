/*
 * Lays out caller-supplied content in a full-width, vertically centered row that acts as one
 * selectable tab. The selection state, click handler, enabled flag, interaction source and
 * indication go straight to the selectable modifier, which also reports the tab role to
 * accessibility services.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
fun ModifiedColumnContent(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first, then selectable, then fillMaxWidth, so the touch area of
    // selectable spans the full width.
    Row(
        modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick
            )
            .fillMaxWidth(),
        verticalAlignment = CenterVertically
    ) {
        content()
    }
}
