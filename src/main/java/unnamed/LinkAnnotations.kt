package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/**
 * The text's URL links, in text order, each as its linked text and URL. (Written from its caller,
 * LinkifiedText, which gives each link an accessibility action.)
 */
fun AnnotatedString.linkAnnotations(): List<AnnotatedText> =
    getLinkAnnotations(0, length).mapNotNull { range ->
        (range.item as? LinkAnnotation.Url)?.let { AnnotatedText.Link(subSequence(range.start, range.end), it.url) }
    }
