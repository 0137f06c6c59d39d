/*
 * Draws full-width clickable text styled from the current palette and typography, deprecated in
 * favour of RallyTheme components.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Deprecated(message = "Use RallyTheme to build components")
@Composable
internal fun TextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clickable, so the 24dp bottom gap lies outside the tap area.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(bottom = 24.dp)
            .clickable(onClick = { onClick() }),
        color = LocalColorPalette.current.primary,
        style = LocalAppTypography.current.button
    )
}
