/*
 * Gives a back button as a full-width row, with one close action pushed to the end and centered
 * vertically.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Full-width row with a close button aligned to the end.
 */
@Composable
fun BackButton(onBackPress: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onBackPress is handed straight to the action button, so the row adds no logic of its own
        // when tapped.
        ActionButton(dimensions = LocalDimens.current.A0, onBackPress, label = "Close")
    }
}
