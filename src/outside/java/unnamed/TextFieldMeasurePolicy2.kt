/*
 * Measures a text field's text. It reuses the previous text layout when nothing that affects line
 * breaking has changed; otherwise it lays the text out again with a MultiParagraph built from the
 * cached intrinsics. Both paths produce a ScreenState3 that holds the layout input, the layout,
 * and a packed width and height constrained to the incoming constraints. A result that differs
 * from the previous one is published to the state holder, to onTextLayout and to
 * CoreTextFieldKt.f, and single-line fields also store their baseline in dp. Intrinsic width reads
 * the same cached intrinsics, which layoutFor fills.
 */
package unnamed

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.IntrinsicMeasureScope

class TextFieldMeasurePolicy2(
    val state: TextFieldStateHolder,
    val onTextLayout: (ScreenState3) -> Unit,
    val textLayoutInput: NavigationState,
    val selectionManager: IntMapper,
    val density: PxDpSpConverter,
    val maxLines: Int,
) : MeasurePolicy {

    override fun IntrinsicMeasureScope.intrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        // layoutFor fills cachedLayout for the current direction; if cachedLayout is still null,
        // the call throws IllegalStateException. The result is ceilToInt of the maximum intrinsic
        // width, whatever the height.
        state.textFieldState.layoutFor(layoutDirection)
        val layout = state.textFieldState.cachedLayout
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return ceilToInt(layout.maxIntrinsicWidth)
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the current result must not register a snapshot read.
        val layoutResult = Snapshot.withoutReadObservation { state.textLayoutResult }
        // This is null on the first measure, which forces the full layout path below.
        val previousResult: ScreenState3? = layoutResult?.layout
        val layoutHolder: TextFieldState6 = state.textFieldState
        val direction: LayoutDirection = layoutDirection
        val overflow: Int = layoutHolder.overflow
        val isSoftWrap: Boolean = layoutHolder.softWrap
        val lines: Int = layoutHolder.maxLines

        val finalResult: ScreenState3 = (if (previousResult != null) {
            val previousInput = previousResult.textLayoutInput
            val previousLayout = previousResult.layout
            // Reuse needs fonts that are not stale and every line-shaping input to match; the
            // style only has to give the same layout, not be equal. Width and height limits matter
            // only for wrapping text or for overflow value 2. For example, a non-wrapping field
            // with overflow 0 keeps its layout when maxWidth drops from 300 to 200.
            if (!previousLayout.intrinsics.hasStaleResolvedFonts &&
                previousInput.text == layoutHolder.text &&
                previousInput.style.hasSameLayout(layoutHolder.textStyle) &&
                previousInput.placeholders == layoutHolder.placeholders &&
                previousInput.maxLines == lines &&
                previousInput.softWrap == isSoftWrap &&
                previousInput.overflow == overflow &&
                previousInput.density == layoutHolder.density &&
                previousInput.layoutDirection == direction &&
                previousInput.fontFamilyResolver == layoutHolder.fontFamilyResolver &&
                constraints.minWidth == previousInput.constraints.minWidth &&
                (!isSoftWrap && overflow != 2 ||
                        (constraints.maxWidth == previousInput.constraints.maxWidth &&
                                constraints.maxHeight == previousInput.constraints.maxHeight))
            ) {
                // The layout is kept, but its input is rebuilt with the current style and the new
                // constraints, so it records the constraints of the latest measure.
                val fixedConstraints = TextLayoutInput(
                    text = previousInput.text,
                    style = layoutHolder.textStyle,
                    placeholders = previousInput.placeholders,
                    maxLines = previousInput.maxLines,
                    softWrap = previousInput.softWrap,
                    overflow = previousInput.overflow,
                    density = previousInput.density,
                    layoutDirection = previousInput.layoutDirection,
                    fontFamilyResolver = previousInput.fontFamilyResolver,
                    constraints = constraints
                )
                val width = ceilToInt(previousLayout.width)
                val height = ceilToInt(previousLayout.height)
                // Packs width into the high 32 bits and height into the low 32 bits, with the mask
                // keeping height sign bits out of the width; for example, width 120 and height 48
                // give (120 shl 32) or 48.
                val size = (width.toLong() shl 32) or (height.toLong() and 4294967295L)
                ScreenState3(
                    textLayoutInput = fixedConstraints,
                    layout = previousLayout,
                    size = constrain(constraints, size)
                )
            } else null
        } else null) ?: run {
            // Refreshes cachedLayout for the current direction before it is read below.
            layoutHolder.layoutFor(direction)

            // Only wrapping text, or text with overflow value 2, is held to a bounded maxWidth;
            // any other text gets an unlimited width, so it stays on its own lines.
            var widthLimit = if (isSoftWrap || overflow == 2) {
                if (constraints.hasBoundedWidth) {
                    constraints.maxWidth
                } else {
                    Int.MAX_VALUE
                }
            } else {
                Int.MAX_VALUE
            }
            // Non-wrapping text with overflow value 2 is forced to a single line.
            val newMaxLines = if (!isSoftWrap && overflow == 2) 1 else lines

            // When minWidth differs from the limit, the width becomes the intrinsic width clamped
            // into [minWidth, limit]. For example, with min 0 and limit 300, an intrinsic width of
            // 180 gives 180 and one of 400 gives 300. When the two are equal, the width is already
            // fixed.
            if (constraints.minWidth != widthLimit) {
                widthLimit = ceilToInt(
                    layoutHolder.cachedLayout?.maxIntrinsicWidth
                        ?: throw IllegalStateException("layoutIntrinsics must be called first")
                ).coerceIn(constraints.minWidth, widthLimit)
            }
            val intrinsics = layoutHolder.cachedLayout
                ?: throw IllegalStateException("layoutIntrinsics must be called first")

            // Lays out with minimums of 0, a maximum width of widthLimit and the incoming
            // maxHeight. The layout uses newMaxLines, while the recorded input below keeps the
            // holder's maxLines.
            val result = MultiParagraph(
                intrinsics,
                Constraints.createConstraints(0, widthLimit, 0, constraints.maxHeight),
                newMaxLines,
                layoutHolder.overflow
            )

            val width = ceilToInt(result.width)
            val height = ceilToInt(result.height)
            val size = (width.toLong() shl 32) or (height.toLong() and 4294967295L)
            ScreenState3(
                textLayoutInput = TextLayoutInput(
                    text = layoutHolder.text,
                    style = layoutHolder.textStyle,
                    placeholders = layoutHolder.placeholders,
                    maxLines = layoutHolder.maxLines,
                    softWrap = layoutHolder.softWrap,
                    overflow = layoutHolder.overflow,
                    density = layoutHolder.density,
                    layoutDirection = direction,
                    fontFamilyResolver = layoutHolder.fontFamilyResolver,
                    constraints = constraints
                ),
                layout = result,
                size = constrain(constraints, size)
            )

        }

        // Unpacks the width from the high 32 bits and the height from the low 32 bits through
        // toInt truncation.
        val layoutWidth = (finalResult.size shr 32).toInt()
        val layoutHeight = finalResult.size.toInt()

        // Side effects run only when ScreenState3's equals reports a change; on the first measure
        // previousResult is null, so they always run.
        if (previousResult != finalResult) {
            // The new proxy keeps the previous coordinates, or null on the first measure.
            state.textLayoutResultState.value = TextLayoutResultProxy(layoutResult?.coordinates, finalResult)
            state.isFirstComposition = false
            onTextLayout(finalResult)
            CoreTextFieldKt.f(state, textLayoutInput, selectionManager)
        }

        // Only the policy's own maxLines decides this: when it is 1 the first line's value is
        // used, and otherwise sizeState receives 0 converted to dp.
        val baseline = if (maxLines == 1) {
            ceilToInt(finalResult.layout.b(0))
        } else 0
        state.sizeState.value = this@TextFieldMeasurePolicy2.density.intPxToDp(baseline)

        // The first and last baselines are published as alignment lines, rounded to the nearest
        // pixel.
        return layout(
            width = layoutWidth,
            height = layoutHeight,
            alignmentLines = mapOf(
                FirstBaseline to Math.round(finalResult.firstBaseline),
                LastBaseline to Math.round(finalResult.lastBaseline)
            ),
            placementBlock = NavLambda(0)
        )
    }
}
