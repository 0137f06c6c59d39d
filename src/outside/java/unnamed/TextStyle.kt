/*
 * Combines a span part, a paragraph part and an optional platform style into one text style. The
 * primary constructor stores all three as given. The two-part constructor derives the platform
 * style from the parts. The value constructor fills every unexposed slot with null, 0 or an
 * unspecified value. copy and both merge overloads assign no property; they rebuild the parts and
 * return a new instance or this one.
 */
package unnamed

import androidx.compose.ui.text.font.d
import androidx.compose.ui.text.i
import androidx.compose.ui.text.m
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontWeight

/**
 * Text style made of a span style [m], a paragraph style [i] and an optional platform style.
 */
class TextStyle(
    val spanStyle: m,
    val paragraphStyle: i,
    val platformStyle: PlatformTextStyle?,
) {
    companion object {
        /**
         * Built by the value constructor with every default; merge(other) compares against it, so
         * an argument equal to Default is ignored just like null.
         */
        val Default: TextStyle = TextStyle()
    }

    /**
     * Builds the platform style from the platform parts of [spanStyle] and [paragraphStyle].
     */
    constructor(spanStyle: m, paragraphStyle: i) : this(
        spanStyle,
        paragraphStyle,
        if (
            spanStyle.o == null &&
            paragraphStyle.e == null
        ) {
            // The result is null only when both o and e are null; for example, a set o with a null
            // e still yields a PlatformTextStyle holding o and null.
            null
        } else {
            PlatformTextStyle(spanStyle.o, paragraphStyle.e)
        },
    )

    /**
     * Each parameter goes into its slot of the new span or paragraph part, and every other slot
     * gets null, 0 or Unspecified. A non-null platformStyle also feeds its span and paragraph
     * halves into those parts and is stored unchanged.
     */
    constructor(
        color: Long = ColorUtils2.Unspecified,
        fontSize: Long = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontFamily: d? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = TextUnit.Unspecified,
        textAlign: kotlin.Int = 0,
        lineHeight: Long = TextUnit.Unspecified,
        platformStyle: PlatformTextStyle? = null,
    ) : this(
        m(
            color,
            fontSize,
            fontWeight,
            null,
            null,
            fontFamily,
            fontFeatureSettings,
            letterSpacing,
            null,
            null,
            null,
            ColorUtils2.Unspecified,
            null,
            null,
            if (platformStyle != null) platformStyle.spanStyle else null,
        ),
        i(
            textAlign,
            0,
            lineHeight,
            null,
            if (platformStyle != null) platformStyle.paragraphStyle else null,
            null,
            0,
            0,
            null,
        ),
        platformStyle,
    )

    /**
     * Reads through spanStyle.a, the same foreground that copy reuses when the requested color
     * equals this value.
     */
    fun getColor(): Long = spanStyle.a.b()

    /**
     * Every default reads the current value, so copy(fontSize = x) changes only that slot; passing
     * platformStyle = null also clears the platform slot of both rebuilt parts.
     */
    fun copy(
        color: Long = spanStyle.a.b(),
        fontSize: Long = spanStyle.b,
        fontWeight: FontWeight? = spanStyle.c,
        fontFamily: d? = spanStyle.f,
        fontFeatureSettings: String? = spanStyle.g,
        letterSpacing: Long = spanStyle.h,
        textDecoration: TextDecoration? = spanStyle.m,
        textAlign: kotlin.Int = paragraphStyle.a,
        lineHeight: Long = paragraphStyle.c,
        platformStyle: PlatformTextStyle? = this.platformStyle,
        lineHeightStyle: LineHeightStyle? = paragraphStyle.f,
    ): TextStyle {
        // The current foreground is kept for an unchanged color; the packed value 16L selects the shared unspecified style.
        val foregroundStyle: ForegroundStyle = if (color == spanStyle.a.b()) {
            spanStyle.a
        } else if (color != 16L) {
            ColorForegroundStyle(color)
        } else {
            ForegroundStyle.Companion.Unspecified
        }
        // Slots that copy takes no parameter for (d, e, i, j, k, l, n and p) carry over from the
        // current span style; the platform slot follows the chosen platformStyle.
        val copiedSpanStyle = m(
            foregroundStyle,
            fontSize,
            fontWeight,
            spanStyle.d,
            spanStyle.e,
            fontFamily,
            fontFeatureSettings,
            letterSpacing,
            spanStyle.i,
            spanStyle.j,
            spanStyle.k,
            spanStyle.l,
            textDecoration,
            spanStyle.n,
            platformStyle?.spanStyle,
            spanStyle.p,
        )
        // Paragraph slots b, d, g, h and i likewise carry over, and the platform slot again
        // follows platformStyle.
        val copiedParagraphStyle = i(
            textAlign,
            paragraphStyle.b,
            lineHeight,
            paragraphStyle.d,
            platformStyle?.paragraphStyle,
            lineHeightStyle,
            paragraphStyle.g,
            paragraphStyle.h,
            paragraphStyle.i,
        )
        return TextStyle(copiedSpanStyle, copiedParagraphStyle, platformStyle)
    }

    /**
     * Returns a new text style that is a combination of this style and the given [other] style.
     *
     * If the given text style is null, returns this text style.
     */
    fun merge(other: TextStyle?): TextStyle {
        // Combines through spanStyle.d and paragraphStyle.a, with this as receiver and other as
        // argument; the two-part constructor then derives the platform style from the combined
        // parts instead of reading either style's platformStyle.
        return when (other) {
            null -> this
            // when matches this branch by equality, not identity, so any style equal to Default
            // returns this without allocating.
            Default -> this
            else -> {
                TextStyle(
                    spanStyle = this.spanStyle.d(other.spanStyle),
                    paragraphStyle = this.paragraphStyle.a(other.paragraphStyle),
                )
            }
        }
    }

    /**
     * Merges the given values into this style; returns this style when nothing changes.
     */
    fun merge(
        color: Long = ColorUtils2.Unspecified,
        fontSize: Long = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontFamily: d? = null,
        letterSpacing: Long = TextUnit.Unspecified,
        textAlign: kotlin.Int = 0,
        lineHeight: Long = TextUnit.Unspecified,
    ): TextStyle {
        // Slots this overload has no parameter for get null, NaN or Unspecified; the rest get the
        // caller's values, which are Unspecified or 0 when omitted.
        val mergedSpanStyle = mergeSpanStyle(
            spanStyle,
            color,
            null,
            kotlin.Float.NaN,
            fontSize,
            fontWeight,
            null,
            null,
            fontFamily,
            null,
            letterSpacing,
            null,
            null,
            null,
            ColorUtils2.Unspecified,
            null,
            null,
            null,
            null,
        )
        // The paragraph part follows the same pattern: textAlign and lineHeight pass through, and
        // every other slot gets 0 or null.
        val mergedParagraphStyle = mergeParagraphStyle(paragraphStyle, textAlign, 0, lineHeight, null, null, null, 0, 0, null)
        // This is an identity check: if both helpers hand back the exact objects they received, no
        // new style is allocated.
        if (spanStyle === mergedSpanStyle && paragraphStyle === mergedParagraphStyle) {
            return this
        }
        // Otherwise the two-part constructor rebuilds the platform style from the merged parts.
        return TextStyle(mergedSpanStyle, mergedParagraphStyle)
    }

    /**
     * Returns true if text layout attributes are same.
     *
     * This method is rather lenient compared to the normal equals method. This does not take
     * attributes that doesn't affect text layout, e.g. color.
     *
     * @param other target text style
     * @return true if two text style has same layout attributes.
     */
    fun hasSameLayout(other: TextStyle): Boolean = this === other ||
        this.paragraphStyle == other.paragraphStyle &&
        spanStyle.b(other.spanStyle)

    /**
     * Compares span, paragraph and platform styles in turn; a null platform style equals only
     * another null one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false
        if (spanStyle != other.spanStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (platformStyle != other.platformStyle) return false

        return true
    }

    /**
     * Hashes the same three parts that equals compares, using 0 for a null platform style, so
     * equal styles hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes every attribute as name=value in a fixed order: span attributes first, then paragraph
     * ones, with platformStyle placed between textIndent and lineHeightStyle; packed and coded
     * values go through their format helpers.
     */
    override fun toString(): String {
        val builder = StringBuilder("TextStyle(color=")
        builder.append(ColorUtils2.format(getColor()))
        builder.append(", brush=")
        builder.append(spanStyle.a.e())
        builder.append(", alpha=")
        builder.append(spanStyle.a.a())
        builder.append(", fontSize=")
        builder.append(TextUnit.format(spanStyle.b))
        builder.append(", fontWeight=")
        builder.append(spanStyle.c)
        builder.append(", fontStyle=")
        builder.append(spanStyle.d)
        builder.append(", fontSynthesis=")
        builder.append(spanStyle.e)
        builder.append(", fontFamily=")
        builder.append(spanStyle.f)
        builder.append(", fontFeatureSettings=")
        builder.append(spanStyle.g)
        builder.append(", letterSpacing=")
        builder.append(TextUnit.format(spanStyle.h))
        builder.append(", baselineShift=")
        builder.append(spanStyle.i)
        builder.append(", textGeometricTransform=")
        builder.append(spanStyle.j)
        builder.append(", localeList=")
        builder.append(spanStyle.k)
        builder.append(", background=")
        // The next label is passed to StyleStrings.appendColor instead of being appended here, and
        // the chain below resumes with the textDecoration value.
        StyleStrings.appendColor(spanStyle.l, ", textDecoration=", builder)
        return builder.append(spanStyle.m).append(", shadow=").append(spanStyle.n).append(", drawStyle=")
            .append(spanStyle.p).append(", textAlign=").append(TextAlign.format(paragraphStyle.a))
            .append(", textDirection=").append(TextDirection.format(paragraphStyle.b))
            .append(", lineHeight=").append(TextUnit.format(paragraphStyle.c))
            .append(", textIndent=").append(paragraphStyle.d)
            .append(", platformStyle=").append(platformStyle)
            .append(", lineHeightStyle=").append(paragraphStyle.f)
            .append(", lineBreak=").append(LineBreak.format(paragraphStyle.g))
            .append(", hyphens=").append(Hyphens.format(paragraphStyle.h))
            .append(", textMotion=").append(paragraphStyle.i)
            .append(')').toString()
    }
}
