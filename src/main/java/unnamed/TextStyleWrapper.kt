/*
 * Wraps a TextLayoutInput so it can be compared by layout-relevant content rather than identity.
 * equals checks the text, the layout-affecting part of the style, placeholders, line and overflow
 * settings, density, direction and constraints, and checks the font resolver by reference.
 * hashCode folds those same inputs together with the usual multiply-by-31 scheme.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutInput

class TextStyleWrapper(val textStyle: TextLayoutInput) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleWrapper) return false

        val otherTextStyle = other.textStyle

        // Style is compared only on attributes that change layout, so inputs differing only in
        // something like colour count as equal; fontFamilyResolver must be the very same instance,
        // not merely an equal one.
        return textStyle.text == otherTextStyle.text &&
            textStyle.style.hasSameLayoutAffectingAttributes(otherTextStyle.style) &&
            textStyle.placeholders == otherTextStyle.placeholders &&
            textStyle.maxLines == otherTextStyle.maxLines &&
            textStyle.softWrap == otherTextStyle.softWrap &&
            textStyle.overflow == otherTextStyle.overflow &&
            textStyle.density == otherTextStyle.density &&
            textStyle.layoutDirection == otherTextStyle.layoutDirection &&
            textStyle.fontFamilyResolver === otherTextStyle.fontFamilyResolver &&
            textStyle.constraints == otherTextStyle.constraints
    }

    override fun hashCode(): Int {
        // Only the style attributes that affect layout are hashed
        val spanStyle = textStyle.style.toSpanStyle()
        var styleHash = spanStyle.fontSize.hashCode()
        // fontWeight contributes its numeric weight rather than its hashCode, and a null weight
        // adds 0; e.g. a running styleHash of 7 and a weight of 400 give 31*7+400 = 617.
        styleHash = 31 * styleHash + (spanStyle.fontWeight?.weight ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontStyle?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontSynthesis?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontFamily?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontFeatureSettings?.hashCode() ?: 0)
        styleHash = 31 * styleHash + spanStyle.letterSpacing.hashCode()
        styleHash = 31 * styleHash + (spanStyle.baselineShift?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.textGeometricTransform?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.localeList?.hashCode() ?: 0)
        styleHash = 31 * styleHash + spanStyle.background.hashCode()
        styleHash = 31 * styleHash + (spanStyle.platformStyle?.hashCode() ?: 0)
        // Paragraph-level attributes are folded in as a single hash of the whole ParagraphStyle.
        styleHash = 31 * styleHash + textStyle.style.toParagraphStyle().hashCode()
        styleHash = 31 * styleHash + (textStyle.style.platformStyle?.hashCode() ?: 0)

        // The final hash starts from the text and folds in styleHash and the remaining inputs in
        // the order equals checks them; maxLines is added as its raw Int, and Int overflow simply
        // wraps around.
        var result = textStyle.text.hashCode()
        result = 31 * result + styleHash
        result = 31 * result + textStyle.placeholders.hashCode()
        result = 31 * result + textStyle.maxLines
        result = 31 * result + textStyle.softWrap.hashCode()
        result = 31 * result + textStyle.overflow.hashCode()
        result = 31 * result + textStyle.density.hashCode()
        result = 31 * result + textStyle.layoutDirection.hashCode()
        result = 31 * result + textStyle.fontFamilyResolver.hashCode()
        result = 31 * result + textStyle.constraints.hashCode()
        return result
    }
}
