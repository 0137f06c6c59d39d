/*
 * Shows annotated text whose link annotations open URLs when tapped, and also offers each link as
 * a custom accessibility action so a screen-reader user can open it. Links are pulled from the
 * text once for each text value. They become labelled actions that share the URI handler and the
 * error callback. These actions are attached through a semantics modifier before LinkText draws
 * the string in the small body style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.semantics

@Composable
fun LinkifiedText(
    text: androidx.compose.ui.text.AnnotatedString,
    onError: (String) -> Unit,
    modifier: androidx.compose.ui.Modifier?,
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    val links = remember(text) { text.linkAnnotations() }
    val clickAccessibilityActions = remember(links) {
        // Only AnnotatedText.Link entries become actions, and each label is the accessibility
        // string filled in with that link's URL.
        links.filterIsInstance<AnnotatedText.Link>().map { link ->
            CustomAccessibilityAction(
                label = context.getString(R.string.accessibility_open_url, link.url),
                action = LinkClickHandler(
                    uriHandler = uriHandler,
                    link = link,
                    onError = onError,
                ),
            )
        }
    }

    val typography = LocalAppTypography.current
    val textStyle = typography.bodySmall
    val semanticsProperties = remember(clickAccessibilityActions) {
        SemanticsActionsSetter(clickAccessibilityActions, 1)
    }
    // A null modifier falls back to the empty Modifier, so the link actions are still attached;
    // mergeDescendants is false.
    val linkTextModifier = (modifier ?: androidx.compose.ui.Modifier).semantics(false, semanticsProperties)
    // Rebuilt only when the text, the URI handler or the error callback changes, so LinkText gets
    // the same click handler across recompositions.
    val onClick = remember(text, uriHandler, onError) {
        LinkTextClickHandler(
            text = text,
            uriHandler = uriHandler,
            onError = onError,
        )
    }
    LinkText(
        text = text,
        modifier = linkTextModifier,
        style = textStyle,
        onClick = onClick,
    )
}
