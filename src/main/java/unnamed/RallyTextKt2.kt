package unnamed

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Shows [text] in [textStyle], using the style's color with [color] as its alpha.
 *
 * @param text the text to be displayed
 * @param color the alpha applied to the style's color, clamped to 0.3..1
 * @param textStyle the style to be applied
 * @param modifier the modifier to be applied to this Text
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun Text(
    text: String,
    color: Float,
    textStyle: TextStyle,
    modifier: Modifier?
) {
    val fullColor = textStyle.color
    // Only the alpha changes. The style's color takes color clamped to 0.3..1, so 0.1 becomes 0.3
    // and 1.5 becomes 1.0.
    TextComposable(
        text = text,
        modifier = modifier ?: Modifier,
        color = fullColor.copy(alpha = color.coerceIn(0.3f, 1.0f)),
        overflow = TextOverflow.Visible,
        softWrap = false,
        maxLines = 1,
        style = textStyle
    )
}
