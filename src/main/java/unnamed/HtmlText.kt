/*
 * Converts HTML text into Compose text. linkifyToHtml rewrites anchor tags and bare URLs through
 * ClientOrLinkTransform and turns newlines into `<br />`, so line breaks survive HTML parsing.
 * toSpanned parses the HTML into a Spanned. toAnnotatedString then rebuilds the Spanned as an
 * AnnotatedString with a base text color, font styles, underlines, colors and clickable links.
 */
package unnamed

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/**
 * Parses this HTML string into a [Spanned] using the legacy mode.
 */
fun String.toSpanned(): Spanned {
  // Legacy mode separates block-level elements such as paragraphs with blank lines.
  return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Runs every anchor tag or bare URL through [ClientOrLinkTransform] and turns newlines into `<br />`.
 */
fun String.linkifyToHtml(): String = Regex(
  """(?i)<a\s+[^>]*>[^<]*</a>|(https?|http)://(?:-\.)?([^\s/?.#-]+\.?)+(/\S*)?"""
).replace(
  this,
  ClientOrLinkTransform(1),
).replace("\n", "<br />")

fun Spanned.toAnnotatedString(
  linkColor: Color,
  textColor: Color,
  boldLinks: Boolean,
): AnnotatedString = buildAnnotatedString {
  withStyle(
    SpanStyle(
      color = textColor,
    ),
  ) {
    // The plain text is appended once, in textColor, so every span offset read from the Spanned
    // below maps one-to-one onto the AnnotatedString.
    append(this@toAnnotatedString.toString())
  }
  // Asking for Any returns spans of every type, so each one reaches the when below; types it
  // doesn't handle end in the else branch.
  val spans = getSpans(0, this@toAnnotatedString.length, Any::class.java)
  spans.forEach { span ->
    val start = getSpanStart(span)
    val end = getSpanEnd(span)
    when (span) {
      is StyleSpan -> when (span.style) {
        Typeface.BOLD -> {
          addStyle(
            SpanStyle(
              fontWeight = FontWeight.Bold,
            ),
            start,
            end,
          )
        }
        Typeface.ITALIC -> {
          addStyle(
            SpanStyle(
              fontStyle = FontStyle.Italic,
            ),
            start,
            end,
          )
        }
        // A single span can carry both styles, so it gets both the weight and the slant at once.
        Typeface.BOLD_ITALIC -> {
          addStyle(
            SpanStyle(
              fontWeight = FontWeight.Bold,
              fontStyle = FontStyle.Italic,
            ),
            start,
            end,
          )
        }
        else -> Unit
      }
      is UnderlineSpan -> addStyle(
        SpanStyle(
          textDecoration = TextDecoration.Underline,
        ),
        start,
        end,
      )
      is ForegroundColorSpan -> addStyle(
        SpanStyle(
          color = Color(span.foregroundColor),
        ),
        start,
        end,
      )
      is URLSpan -> {
        // The link annotation only makes the range clickable and opens span.url; how the link
        // looks is set by the addStyle calls below.
        addLink(
          url = LinkAnnotation.Url(span.url),
          start = start,
          end = end,
        )

        // Bold links drop the underline, and other links keep it. Both use linkColor, which is
        // added after the base textColor.
        if (boldLinks) {
          addStyle(
            SpanStyle(
              fontWeight = FontWeight.Bold,
              textDecoration = TextDecoration.None,
              color = linkColor,
            ),
            start,
            end,
          )
        } else {
          addStyle(
            SpanStyle(
              textDecoration = TextDecoration.Underline,
              color = linkColor,
            ),
            start,
            end,
          )
        }
      }
      else -> {
        // Unsupported spans are logged and otherwise ignored, so their formatting is lost.
        Logger2.forest.logMessage("Unknown span: $span")
      }
    }
  }
}
