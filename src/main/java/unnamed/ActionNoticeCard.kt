/*
 * Lays out a Material 3 card holding one column: a title row of icon and text, the body when
 * given, then a full-width secondary button whose click handler and state come straight from the
 * caller. Colours and text styles come from the app's composition locals, so the card follows the
 * surrounding palette and typography.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

/**
 * A card on an ongoing page that asks the user to act: its icon and title, an optional body, and one button.
 * Written from its callers (the ongoing ANPR page's failed-stop report and cancel-session cards).
 */
@Composable
fun ActionNoticeCard(
    title: String,
    buttonText: String,
    icon: Painter,
    onButtonClick: () -> Unit,
    buttonState: RallyButtonState,
    body: String? = null,
) {
    // The horizontal padding is applied outside the card, so the card fills the width but sits 16
    // dp in from each edge.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.surfaceContainer),
    ) {
        // spacedBy puts 8 dp between the title row, the body and the button; without a body only
        // one gap remains, between the row and the button.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has a null contentDescription, so screen readers announce only the
                // title beside it.
                Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 8.dp),
                    color = LocalColorPalette.current.textPrimary,
                    style = LocalAppTypography.current.title,
                )
            }
            // A null body adds no Text at all, so no empty line takes up a spaced slot.
            body?.let {
                Text(
                    text = it,
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.body,
                )
            }
            SecondaryButton(
                text = buttonText,
                modifier = Modifier.fillMaxWidth(),
                onClick = onButtonClick,
                state = buttonState,
            )
        }
    }
}
