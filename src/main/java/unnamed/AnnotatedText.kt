/*
 * Models text as either a plain AnnotatedString or an AnnotatedString paired with a url string.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

sealed class AnnotatedText {
  data class Text(
    val text: AnnotatedString,
  ) : AnnotatedText()

  data class Link(
    val text: AnnotatedString,
    val url: String,
  ) : AnnotatedText()
}
