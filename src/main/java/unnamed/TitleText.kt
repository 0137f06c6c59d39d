package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's title text (the remote notification primer's title), in the title style and the
 * palette's primary text color.
 */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalColorPalette.current.textPrimary,
        style = LocalAppTypography.current.titleMedium,
    )
}
