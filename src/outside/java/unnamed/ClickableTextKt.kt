/*
 * Composable that turns links in the text into an annotated string, shows it with LinkText, and
 * reports clicks through an AnnotatedClickAction.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
public fun ClickableText(text: String, onClick: ((Int) -> Unit)?, style: TextStyleConfig?, color: Long) {
    val contentColor = ContentColorLocal.current.contentColor
    // The annotated text is only rebuilt when the text changes.
    val annotated = remember(text) { toAnnotatedString(toSpanned(linkifyToHtml(text)), contentColor, color, false) }
    // Rebuilt only when the annotated text or the callback changes. Otherwise LinkText receives
    // the same handler on every recomposition.
    val clickHandler = remember(annotated, onClick) { AnnotatedClickAction(1, annotated, onClick) }
    LinkText(annotated, Modifier, style, onClick = clickHandler)
}
