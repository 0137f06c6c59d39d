package unnamed

import android.annotation.SuppressLint
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A clickable text action.
 *
 * @param text The text to display
 * @param onClick Callback when the text is clicked
 * @param modifier Modifier for the composable
 * @param style Text style
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun ActionText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalAppTypography.current.bodyEmphasisMedium
) {
    // The default style is read from LocalAppTypography during composition, so it follows the
    // typography currently provided.
    // A material3 text button whose label is the text in the given style.
    TextButton(onClick = onClick, modifier = modifier) { Text(text = text, style = style) }
}
