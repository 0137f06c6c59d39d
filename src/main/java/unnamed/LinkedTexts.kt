/*
 * Renders text containing HTML-style anchor tags as Compose text with clickable URL links. Bold
 * tags are dropped first. A regex then walks the anchors, appending the plain text between them
 * and each link's label with a URL annotation and the link colour. The built string goes to
 * TextComposable with the base colour and style.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import java.util.regex.Pattern

@Composable
@SuppressLint("RallyTypographyUsage")
internal fun LinkedText(
    text: String,
    textStyle: TextStyle,
    color: Color,
    linkColor: Color,
    modifier: Modifier = Modifier
) {
    // bold tags are stripped before the links are parsed
    val htmlText = text.replace("""<b>""", "").replace("""</b>""", "")

    val annotatedString = buildAnnotatedString {
        // Group 1 captures the href, optional group 2 a trackingName attribute and group 3 the
        // visible label; lazy matching stops at the first closing quote or </a>.
        val linkPattern = """<a\s+href=['|"](.*?)['|"](?:\s+trackingName=['|"](.*?)['|"])?>(.*?)</a>"""
        val pattern = Pattern.compile(linkPattern)
        val matcher = pattern.matcher(htmlText)

        var lastIndex = 0

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // add text before link
            if (start > lastIndex) {
                append(htmlText.substring(lastIndex, start))
            }

            val unmodifiedUrl = matcher.group(1)!!
            val url = if (unmodifiedUrl.startsWith("www.")) "https://$unmodifiedUrl" else unmodifiedUrl
            val linkText = matcher.group(3)!!
            val annotation = LinkAnnotation.Url(url)

            // length is the builder's current output length, so the link range covers exactly the
            // label appended next, not the tag text.
            addLink(annotation, length, length + linkText.length)
            withStyle(
                SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.None
                )
            ) {
                append(linkText)
            }
            // Resuming after the match end skips the whole anchor markup.
            lastIndex = end
        }

        // add remaining text after last link
        if (lastIndex < htmlText.length) {
            append(htmlText.substring(lastIndex, htmlText.length))
        }
    }

    TextComposable(
        text = annotatedString,
        modifier = modifier,
        color = color,
        style = textStyle
    )
}
