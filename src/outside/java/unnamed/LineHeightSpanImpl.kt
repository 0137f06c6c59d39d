/*
 * Forces lines of text to a target height by rewriting the font metrics passed to chooseHeight.
 * The first call works out the ascent, descent and padding values once and caches them, and
 * Int.MIN_VALUE in adjustedAscent marks that this has not happened yet. The line starting at
 * offset 0 gets adjustedAscent, and the line ending at anchorLine gets adjustedDescent. Every
 * other edge uses baseAscent or baseDescent. alignTop and alignBottom keep the font's own edge at
 * those ends, and alignMode decides how a line that must shrink is treated.
 */
package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Span to change line height.
 */
public class LineHeightSpanImpl(
    public val lineHeight: Float,
    public val anchorLine: Int,
    public val alignTop: Boolean,
    public val alignBottom: Boolean,
    public val topRatio: Float,
    public val alignMode: Int,
) : LineHeightSpan {

    public var paddingTop: Int = 0
    public var paddingBottom: Int = 0

    public var adjustedAscent: Int = Int.MIN_VALUE
    public var baseAscent: Int = Int.MIN_VALUE
    public var baseDescent: Int = Int.MIN_VALUE
    public var adjustedDescent: Int = Int.MIN_VALUE

    init {
        // topRatio -1 means the top share is taken from the font metrics. Any other value outside
        // 0..1 goes to Preconditions.fail.
        if (!(topRatio in 0.0f..1.0f || topRatio == -1.0f)) {
            Preconditions.fail("topRatio should be in [0..1] range or -1")
        }
    }

    public override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        // The local lineHeight is the font's natural height, while this.lineHeight is the target.
        // A zero or negative natural height leaves fm untouched.
        val lineHeight = fm.descent - fm.ascent
        if (lineHeight <= 0) {
            return
        } else {
            var startOfText: Boolean = start == 0
            var endOfText: Boolean = end == this.anchorLine
            // When one line holds both edges, both edges are aligned and the mode is not 2, the
            // metrics are left as they are.
            if (startOfText && endOfText && this.alignTop && this.alignBottom && this.alignMode != 2) {
                return
            } else {
                // Values worked out from the first call's fm are reused on later calls, even when
                // those calls pass different metrics.
                if (this.adjustedAscent == Int.MIN_VALUE) {
                    val originalLineHeight: Int = ceil(this.lineHeight).toInt()
                    val delta: Int = originalLineHeight - lineHeight
                    // Mode 1 never shrinks a line. When the target is not taller than the font,
                    // the font's values are kept and no padding is added.
                    if (this.alignMode == 1 && delta <= 0) {
                        this.baseAscent = fm.ascent
                        this.baseDescent = fm.descent
                        this.adjustedAscent = this.baseAscent
                        this.adjustedDescent = this.baseDescent
                        this.paddingTop = 0
                        this.paddingBottom = 0
                    } else {
                        // With ascent -8 and descent 2, the derived ratio is 8/10, which is 0.8.
                        val ratio: Float = if (this.topRatio == -1.0f) abs(fm.ascent.toFloat()) / (fm.descent - fm.ascent) else this.topRatio
                        // For a target of 14 and a font height of 10: delta is 4 and topDelta is
                        // ceil(4 × 0.2) = 1. That gives baseDescent 3 and baseAscent -11, so 3 of
                        // the extra 4 px go above the text.
                        val topDelta: Int = when {
                            delta <= 0 -> ceil(delta * ratio).toInt()
                            else -> ceil(delta * (1.0f - ratio)).toInt()
                        }

                        this.baseDescent = fm.descent + topDelta
                        this.baseAscent = this.baseDescent - originalLineHeight
                        // Aligned edges keep the font's value, and the others take the base value.
                        // Padding records the space added, so an ascent of -8 against -11 gives
                        // paddingTop 3.
                        if (this.alignMode == 0 || delta >= 0) {
                            this.adjustedAscent = if (this.alignTop) fm.ascent else this.baseAscent
                            this.adjustedDescent = if (this.alignBottom) fm.descent else this.baseDescent
                            this.paddingTop = fm.ascent - this.adjustedAscent
                            this.paddingBottom = this.adjustedDescent - fm.descent
                        } else if (this.alignMode == 2) {
                            this.adjustedAscent = if (this.alignTop) {
                                max(fm.ascent, this.baseAscent)
                            } else {
                                min(fm.ascent, this.baseAscent)
                            }
                            this.adjustedDescent = if (this.alignBottom) {
                                min(fm.descent, this.baseDescent)
                            } else {
                                max(fm.descent, this.baseDescent)
                            }
                            this.paddingTop = 0
                            this.paddingBottom = 0
                        }
                    }
                }

                @Suppress("KotlinConstantConditions")
                fm.ascent = if (start == 0) this.adjustedAscent else this.baseAscent

                @Suppress("KotlinConstantConditions")
                fm.descent = if (end == this.anchorLine) this.adjustedDescent else this.baseDescent
                return
            }
        }
    }
}
