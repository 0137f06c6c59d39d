package unnamed

import android.annotation.SuppressLint
import androidx.compose.material3.c
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
    style: TextAppearance = LocalAppTypography.current.bodyEmphasisMedium
) {
    // The default style is read from LocalAppTypography during composition, so it follows the
    // typography currently provided.
    c.d(onClick, modifier) { TextButtonContent(text, style) }
}
