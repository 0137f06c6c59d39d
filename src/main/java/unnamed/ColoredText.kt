package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A text in the given colour (the local parker sheet's explanation).
 */
@Composable
fun ColoredText(text: String, color: Color, modifier: Modifier) {
    Text(text = text, modifier = modifier, color = color)
}
