/*
 * Shows a title above a description in the secondary text colour. Both are centred and separated
 * by an 8 dp gap inside a column.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier is applied only to the outer column; the texts and spacer use their own.
 */
@Composable
fun TitleDescription(
    title: String,
    description: String,
    modifier: Modifier
) {
    // CenterHorizontally centres each child within the column's width, while TextAlign.Center also
    // centres wrapped lines inside each text.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = description,
            color = LocalColorPalette.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium
        )
    }
}
