package unnamed

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

object TextMeasurer2 {
    /**
     * Ten copies of "H", measured on one line by measureSampleText.
     */
    val sampleText = "H".repeat(10)

    /**
     * Lays out [text] and returns its intrinsic width and its height, each rounded up to whole
     * pixels and packed into one Long.
     */
    fun measureTextSize(
        textStyle: TextStyle,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        text: String,
        maxLines: Int
    ): Long {
        // Constraints() sets no width limit, so lines only break at explicit newlines or at
        // maxLines.
        val paragraph = Paragraph(
            text = text,
            style = textStyle,
            constraints = Constraints(),
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            spanStyles = emptyList(),
            maxLines = maxLines
        )
        // Width goes in the high 32 bits and height in the low 32. The mask keeps the sign bits of
        // a negative height out of the width, e.g. width 120, height 40 gives (120 shl 32) or 40.
        return (ceilToInt(paragraph.minIntrinsicWidth).toLong() shl 32) or
            (ceilToInt(paragraph.height).toLong() and 0xFFFFFFFF)
    }

    /**
     * Measures [sampleText] on a single line.
     */
    fun measureSampleText(
        textStyle: TextStyle,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
    ): Long = measureTextSize(
        textStyle = textStyle,
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        text = sampleText,
        maxLines = 1
    )
}
