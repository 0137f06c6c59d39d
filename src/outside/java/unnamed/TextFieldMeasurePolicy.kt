/*
 * Lays out a text field from up to five children, told apart by layout id: Leading, Trailing,
 * Label, TextField and Hint, of which only TextField must be present. measure sizes the icons
 * first. It then gives the label, text field and hint the width left after the icons, and takes
 * the text field's height budget from the label's baseline, the spacing and the paddings. The
 * intrinsic overrides repeat this arithmetic with intrinsic measurers instead of real measurement.
 * Both measure and intrinsicHeight finish in TextFieldLayout.calculateHeight, so the real and
 * intrinsic heights follow one rule.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLineKt
import androidx.compose.ui.util.fastFirstOrNull
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.IntrinsicMeasureScope

/**
 * horizontalPadding is stored but not read by the measuring code here; paddingValues supplies the
 * top and bottom padding and is passed on to the height calculation.
 */
class TextFieldMeasurePolicy(
    val horizontalPadding: Float,
    val paddingValues: PaddingValues
) : MeasurePolicy {
    override fun androidx.compose.ui.layout.m.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        val topPadding = v0(paddingValues.topPadding)
        val bottomPadding = v0(paddingValues.bottomPadding)
        val spacing = v0(TextFieldLayout.Spacing)
        val containerConstraints = Constraints.copy(0, 0, 0, 0, 10, constraints)

        // measure leading icon
        val leadingPlaceable = measurables.firstOrNull { LayoutIdLookup.layoutIdOf(it) == "Leading" }
            ?.measure(containerConstraints)
        val iconPadding = androidx.compose.material.p.a_5

        // This is zero without a leading icon, so the trailing icon then gets the whole width.
        val leadingWidth = leadingPlaceable?.a_5 ?: 0

        // measure trailing icon
        val trailingPlaceable = measurables.firstOrNull { LayoutIdLookup.layoutIdOf(it) == "Trailing" }
            ?.measure(ConstraintsUtils.offsetDefault(-leadingWidth, 0, 2, containerConstraints))

        val trailingWidth = trailingPlaceable?.a_5 ?: 0
        // Both offsets are negative, so the label loses the bottom padding from its height and
        // both icon widths from its width; for example, icons of 24 and 24 take 48 off.
        val verticalOffset = -bottomPadding
        val horizontalOffset = -(leadingWidth + trailingWidth)

        // measure label
        val labelPlaceable = measurables.firstOrNull { LayoutIdLookup.layoutIdOf(it) == "Label" }
            ?.measure(ConstraintsUtils.offset(horizontalOffset, containerConstraints, verticalOffset))

        // falls back to the label height when it has no baseline
        val labelEndPosition = if (labelPlaceable != null) {
            labelPlaceable.a0(AlignmentLineKt.b).takeIf { it != Int.MIN_VALUE } ?: labelPlaceable.b
        } else {
            0
        }

        // The text field starts below whichever is lower, the label or the top padding; for
        // example, a label ending at 14 with top padding 16 gives a baseline of 16.
        val baseline = maxOf(labelEndPosition, topPadding)

        // With a label, the height budget shrinks by the bottom padding, the spacing and the
        // baseline; with bottom padding 8, spacing 4 and baseline 16, that is -28. Without a
        // label, it shrinks by the top and bottom padding only.
        val textFieldVerticalOffset = if (labelPlaceable != null) {
            verticalOffset - spacing - baseline
        } else {
            -topPadding - bottomPadding
        }

        // The TextField child measured with these constraints is required, because first throws
        // when no child has that id.
        val textFieldConstraints = ConstraintsUtils.offset(
            horizontalOffset,
            Constraints.copy(0, 0, 0, 0, 11, constraints),
            textFieldVerticalOffset
        )

        // measure textField
        val textFieldPlaceable =
            measurables.first { LayoutIdLookup.layoutIdOf(it) == "TextField" }.measure(textFieldConstraints)

        // The hint is measured against constraints copied from the text field's, so it fits the
        // same box.
        val hintPlaceable = measurables.firstOrNull { LayoutIdLookup.layoutIdOf(it) == "Hint" }
            ?.measure(Constraints.copy(0, 0, 0, 0, 14, textFieldConstraints))

        // The width is the widest of text field, label and hint plus both icon widths; for
        // example, 200, 120 and 150 with 24-wide icons give 248 before constraining.
        val width = ConstraintsUtils.constrainWidth(
            maxOf(
                textFieldPlaceable.a_5,
                maxOf(labelPlaceable?.a_5 ?: 0, hintPlaceable?.a_5 ?: 0)
            ) + (leadingPlaceable?.a_5 ?: 0) + (trailingPlaceable?.a_5 ?: 0),
            constraints
        )
        // Height uses the real label baseline here, while intrinsicHeight passes the label's
        // intrinsic height in this place.
        val height = TextFieldLayout.calculateHeight(
            textFieldPlaceable.b,
            labelPlaceable != null,
            baseline,
            leadingPlaceable?.b ?: 0,
            trailingPlaceable?.b ?: 0,
            hintPlaceable?.b ?: 0,
            constraints,
            density,
            paddingValues
        )

        // TextFieldPlacement receives every placeable along with the measured sizes, baseline,
        // spacing and padding, so positioning can reuse them without measuring again.
        return androidx.compose.ui.layout.m.n1(
            this,
            width,
            height,
            TextFieldPlacement(
                labelPlaceable,
                topPadding,
                labelEndPosition,
                width,
                height,
                textFieldPlaceable,
                hintPlaceable,
                leadingPlaceable,
                trailingPlaceable,
                this@TextFieldMeasurePolicy,
                baseline,
                spacing,
                this
            )
        )
    }

    /**
     * The four intrinsic overrides differ only in the measurer they pass: heights go through
     * intrinsicHeight and widths through intrinsicWidth.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        w: Int
    ): Int {
        return intrinsicHeight(measurables, w, MaxHeightMeasurer())
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        w: Int
    ): Int {
        return intrinsicHeight(measurables, w, MinHeightMeasurer())
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int {
        return intrinsicWidth(measurables, h, MaxWidthMeasurer())
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int {
        return intrinsicWidth(measurables, h, MinWidthMeasurer())
    }

    /**
     * Icons are measured at the full width, and the label, text field and hint at the width left
     * after the icons.
     */
    fun IntrinsicMeasureScope.intrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
        intrinsicMeasurer: (IntrinsicMeasurable, Int) -> Int,
    ): Int {
        // width left for the label, text field and hint once the icons are taken off
        var iconWidth = width
        var leadingHeight = 0
        var leadingWidth = 0
        measurables.fastFirstOrNull { androidx.compose.material.p.c(it) == "Leading" }
            ?.let {
                leadingWidth = it.minIntrinsicWidth(Int.MAX_VALUE)
                // An unbounded width stays Int.MAX_VALUE instead of being reduced. Otherwise the
                // minimum icon width is taken off and clamped at zero; for example, 300 - 40 gives
                // 260, and 30 - 40 gives 0.
                iconWidth = if (width == Int.MAX_VALUE) width
                else (iconWidth - leadingWidth).coerceAtLeast(0)
                leadingHeight = intrinsicMeasurer(it, width)
            }
        var trailingHeight = 0
        var trailingWidth = 0
        measurables.fastFirstOrNull { androidx.compose.material.p.c(it) == "Trailing" }
            ?.let {
                trailingWidth = it.minIntrinsicWidth(Int.MAX_VALUE)
                // The trailing icon subtracts from what the leading icon left; for example, 260 -
                // 40 gives 220.
                iconWidth = if (iconWidth == Int.MAX_VALUE) iconWidth
                else (iconWidth - trailingWidth).coerceAtLeast(0)
                trailingHeight = intrinsicMeasurer(it, width)
            }

        var labelHeight = 0
        measurables.fastFirstOrNull { androidx.compose.material.p.c(it) == "Label" }
            ?.let {
                labelHeight = intrinsicMeasurer(it, iconWidth)
            }
        // first throws when no child has the TextField id, so that child is required here too.
        val textFieldHeight =
            measurables.first { androidx.compose.material.p.c(it) == "TextField" }.let {
                intrinsicMeasurer(it, iconWidth)
            }
        val hintHeight = measurables.fastFirstOrNull { androidx.compose.material.p.c(it) == "Hint" }?.let {
            intrinsicMeasurer(it, iconWidth)
        } ?: 0

        // A label whose intrinsic height is zero counts as absent, and labelHeight stands in for
        // the baseline that measure would use.
        return TextFieldLayout.calculateHeight(
            textFieldHeight,
            labelHeight > 0,
            labelHeight,
            leadingHeight,
            trailingHeight,
            hintHeight,
            ConstraintsUtils.createConstraints(0, 0, 15),
            density,
            paddingValues
        )
    }

    companion object {
        @JvmStatic
        fun intrinsicWidth(
            measurables: List<IntrinsicMeasurable>,
            height: Int,
            intrinsicMeasurer: (IntrinsicMeasurable, Int) -> Int
        ): Int {
            // Every child is measured at the same height, and the result repeats measure's width
            // rule: the widest of text field, label and hint plus both icon widths, constrained. A
            // missing optional child counts as zero, and first throws when no TextField child
            // exists.
            val textFieldWidth = intrinsicMeasurer(
                measurables.first { androidx.compose.material.p.c(it) == "TextField" },
                height
            )
            val labelWidth = measurables.firstOrNull { androidx.compose.material.p.c(it) == "Label" }
                ?.let { intrinsicMeasurer(it, height) } ?: 0
            val trailingWidth = measurables.firstOrNull { androidx.compose.material.p.c(it) == "Trailing" }
                ?.let { intrinsicMeasurer(it, height) } ?: 0
            val leadingWidth = measurables.firstOrNull { androidx.compose.material.p.c(it) == "Leading" }
                ?.let { intrinsicMeasurer(it, height) } ?: 0
            val hintWidth = measurables.firstOrNull { androidx.compose.material.p.c(it) == "Hint" }
                ?.let { intrinsicMeasurer(it, height) } ?: 0
            val constraints = ConstraintsUtils.createConstraints(0, 0, 15)
            val fieldPadding = TextFieldLayout.Padding
            return ConstraintsUtils.constrainWidth(
                maxOf(textFieldWidth, maxOf(labelWidth, hintWidth)) + leadingWidth + trailingWidth,
                constraints
            )
        }
    }
}
