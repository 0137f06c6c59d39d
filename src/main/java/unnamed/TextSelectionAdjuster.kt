/*
 * Maps annotated-string ranges in sequence. It replaces the style of a SpanStyle range that
 * directly follows the selection range and has the same bounds. The shared BooleanRef carries
 * between calls whether the previous range equalled the selection, so the ranges must be passed in
 * order.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.Ref

class TextSelectionAdjuster(
    val sameSelectionFlag: Ref.BooleanRef,
    val selection: AnnotatedString.Range<out Any>,
    val style: SpanStyle?,
) : (AnnotatedString.Range<out Any>) -> AnnotatedString.Range<out Any> {
    override fun invoke(range: AnnotatedString.Range<out Any>): AnnotatedString.Range<out Any> {
        val gestureHappened = sameSelectionFlag.element

        val shiftedRange = if (gestureHappened) {
            val currentRange = range

            val item = currentRange.item

            val itemSpanEnd = currentRange.end
            val itemSpanStart = currentRange.start

            if (item is SpanStyle && itemSpanStart == selection.start && itemSpanEnd == selection.end) {
                AnnotatedString.Range(style ?: SpanStyle(), itemSpanStart, itemSpanEnd)
            } else {
                range
            }
        } else {
            range
        }

        // Example: with selection (A, 2, 5), mapping the selection sets the flag, so a following
        // (SpanStyle B, 2, 5) becomes (style, 2, 5), or SpanStyle() if style is null.
        sameSelectionFlag.element = selection == range
        return shiftedRange
    }
}
