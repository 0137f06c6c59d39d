/*
 * Draws an annotated string and reports the character offset under each tap. The layout produced
 * by BasicText is kept in remembered state, and the tap handler maps the tap position through that
 * layout to an offset for onClick.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Deprecated(
    message = "Use Text or BasicText and pass an AnnotatedString that contains a " +
            "LinkAnnotation. Check LinkAnnotation's documentation for more details and samples."
)
@Suppress("DEPRECATION")
@Composable
fun LinkText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit
) {
    // Holds the latest layout result, not an index; it stays null until the first layout, so
    // earlier taps are ignored.
    val pressIndex = remember { mutableStateOf<TextLayoutResult?>(null) }
    BasicText(
        text = text,
        modifier = modifier.pointerInput(onClick) {
            // Restarted whenever onClick changes, because pointerInput is keyed on it; the layout
            // is read at tap time, so relayouts are seen.
            detectTapGestures(
                onTap = { pos ->
                    pressIndex.value?.let { layoutResult ->
                        onClick(layoutResult.getOffsetForPosition(pos))
                    }
                }
            )
        },
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = {
            pressIndex.value = it
            onTextLayout(it)
        }
    )
}
