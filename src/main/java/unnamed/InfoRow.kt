/*
 * Composable row that shows an icon, a title with an attribute below it, and a tappable info icon
 * at the end. The leading image uses the title as its content description. Colours and type styles
 * come from the theme's composition locals, so the row follows whichever palette and typography
 * are provided above it.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.foundation.Image as PainterImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun InfoRow(
    leadingIcon: Painter,
    trailingIcon: Painter,
    title: String,
    attribute: String,
    modifier: Modifier = Modifier,
    onInfoButtonSelected: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PainterImage(leadingIcon, title)
        // The weight of 1f gives the text column all width left over after the two icons, which
        // pushes the trailing icon to the row's end.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
        ) {
            // The title is limited to one line and cut with an ellipsis. The attribute text below
            // it has no line limit.
            Text(
                title,
                color = LocalColorPalette.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.titleMedium
            )
            Text(
                attribute,
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.bodyMedium
            )
        }
        // Only this 24 dp icon is clickable, not the whole row, so taps elsewhere do nothing.
        Icon(
            painter = trailingIcon,
            contentDescription = "more info icon",
            modifier = Modifier
                .size(24.dp)
                .clickable {
                    onInfoButtonSelected()
                },
            tint = LocalColorPalette.current.textSecondary,
        )
    }
}
