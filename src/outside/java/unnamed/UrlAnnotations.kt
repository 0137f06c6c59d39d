/*
 * Walks the ranges tagged "a" in order and emits the text before each range as a Text part, the
 * range itself as a Link, and any text after the last range as a final Text.
 */
package unnamed

/** Splits the text into plain parts and links taken from its "a" annotations. */
public fun urlAnnotations(styledText: androidx.compose.ui.text.AnnotatedString): ListView2<AnnotatedText> {
    val urlTag = "a"
    val text = styledText.b
    var startIndex = 0

    val styledRanges = styledText.b(0, text.length, urlTag)

    // For "see here now" with one range 4..8, the parts are Text "see ", Link "here" and Text "
    // now"; empty text gives no parts.
    val parts = buildList {
        for (range in styledRanges as Iterable<androidx.compose.ui.text.AnnotatedString.Range<*>>) {
            val rangeStart = range.b
            val rangeEnd = range.c

            // The ranges must be sorted and must not overlap, and adjacent ranges produce no empty
            // Text between them.
            if (rangeStart > startIndex) {
                add(AnnotatedText.Text(styledText.subSequence(startIndex = startIndex, endIndex = rangeStart)))
            }

            add(
                AnnotatedText.Link(
                    styledText.subSequence(startIndex = range.b, endIndex = rangeEnd),
                    range.a as String,
                ),
            )
            startIndex = rangeEnd
        }

        if (startIndex < text.length) {
            add(AnnotatedText.Text(styledText.subSequence(startIndex = startIndex, endIndex = text.length)))
        }
    }

    return parts.toImmutableList()
}
