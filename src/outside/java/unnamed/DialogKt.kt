/*
 * Draws text through BasicText with a default style taken from the composition local
 * DefaultValueLocal, which ProvideContent sets for a subtree by merging a style into whatever
 * value is current. StyledText resolves one colour, applies its explicit size, weight, spacing and
 * line-height arguments over the style, and hands the colour to BasicText as a producer. The
 * hidden overload forwards to it with minLines set to 1.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle

// Provides default text style to be used in the composition
val DefaultValueLocal = compositionLocalOf { TextStyle.Default }

/**
 * Provides the given text style, merged into the current default text style, to [content].
 */
@Composable
fun ProvideContent(
        textStyle: TextStyle,
        content: @Composable () -> Unit
) {
    // Merging onto the current value makes nested calls accumulate: an inner style's specified
    // fields win, and fields it leaves unspecified keep the outer ones.
    CompositionLocalProvider(
            DefaultValueLocal provides DefaultValueLocal.current.merge(textStyle),
            content = content
    )
}

/**
 * StyledText draws text with BasicText and uses [DefaultValueLocal] for the default
 * text style.
 */
@Composable
fun StyledText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = DefaultValueLocal.current
) {
    val contentColor = LocalContentColor.current
    val contentAlpha = LocalContentAlpha.current
    // An unspecified color falls back to the style's color, then to the content color
    val textColor = if (color != Color.Unspecified) {
        color
    } else if (style.color != Color.Unspecified) {
        style.color
    } else {
        // Reached only when both the argument and the style leave colour unspecified; the content
        // colour's own alpha is replaced, so a content alpha of 0.6 draws it at 0.6.
        contentColor.copy(alpha = contentAlpha)
    }
    // Arguments left at Unspecified or null keep the style's values; colour is not merged here
    // because it goes to BasicText separately.
    val mergedStyle = style.merge(
            fontSize = fontSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight
    )
    // Keyed on textColor, so recompositions with the same colour reuse one producer and a new
    // colour builds a new one.
    val colorProducer = remember(textColor) { ColorProducer { textColor } }
    BasicText(
            text = text,
            modifier = modifier,
            style = mergedStyle,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            color = colorProducer
    )
}


/**
 * Keeps the old signature without minLines for callers compiled against it; its non-null
 * onTextLayout default is passed through as it is.
 */
@Deprecated("Maintained for binary compatibility. Use version with minLines instead", level = DeprecationLevel.HIDDEN)
@Composable
fun StyledText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle = DefaultValueLocal.current
) {
    StyledText(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = 1,
            onTextLayout = onTextLayout,
            style = style
    )
}
