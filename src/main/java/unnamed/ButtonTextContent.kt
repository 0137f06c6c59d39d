/*
 * Builds reusable button label content: centred emphasis text, at most two lines, clipped beyond
 * that.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Returns a RowScope lambda rather than drawing anything, so it can be passed as a button's
 * content slot.
 */
fun buttonTextContent(
    text: String,
): @Composable RowScope.() -> Unit = {
    val style = LocalAppTypography.current.bodyEmphasisMedium.copy(textAlign = TextAlign.Center)
    Text(
        text = text,
        overflow = TextOverflow.Clip,
        maxLines = 2,
        style = style,
    )
}
