package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The typography page's sample: [text] in [style]; while the preview text is blank, the preview field's
 * label stands in so each style still shows.
 */
@Composable
fun TextWithBlankFallback(style: TextStyle, text: String) {
    Text(text.ifBlank { "Text preview" }, style = style, color = LocalColorPalette.current.contentPrimary)
}
