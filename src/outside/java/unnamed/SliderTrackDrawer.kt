/*
 * Draws a slider's track in one pass. It first works out where the active range ends along the
 * main axis, which is y for vertical and x for horizontal. It then draws the segment past the
 * thumb gap in startTrackColor, an optional stop indicator near the far end, the segment before
 * the gap in endTrackColor, and then the ticks. Horizontal right-to-left layouts mirror x against
 * the draw width, while vertical layouts ignore the layout direction. Every value is read again
 * from sliderState and drawScope on each invoke, and nothing is kept between calls.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SliderState
import androidx.compose.ui.unit.LayoutDirection

// Offsets and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits.
class SliderTrackDrawer(
    private val sliderState: SliderState,
    private val startTrackColor: Long,
    private val endTrackColor: Long,
    private val inactiveTickColor: Long,
    private val activeTickColor: Long,
    private val thumbWidth: Float,
    private val trackHeight: Float,
    private val drawTrackSegment: ((DrawHelper, PackedOffset) -> Unit)?,
    private val drawTick: (DrawHelper, PackedOffset, ColorUtils2) -> Unit,
) : (DrawHelper) -> Unit {
    override fun invoke(drawScope: DrawHelper) {
        val padding = if (!DpMath.isEqualDp(Float.NaN, Float.NaN)) drawScope.dpToPx(Float.NaN) else {
            // This is half the cross-axis size: the width for vertical and the height for
            // horizontal. A horizontal slider 48 px tall gives 24.
            val isVertical = sliderState.m == Orientation.Vertical
            val packedSize = drawScope.size
            val dimension = if (isVertical) Float.intBitsToFloat((packedSize shr 32).toInt())
            else Float.intBitsToFloat((packedSize and 4294967295L).toInt())
            dimension / 2
        }
        val tickFractions = sliderState.g
        val activeRangeEnd = sliderState.c()
        val startThumbWidth = drawScope.intToDp(0)
        val startThumbHeight = drawScope.intToDp(0)
        val endThumbWidth = drawScope.intToDp((sliderState.k as IntSnapshotState).intValue)
        val endThumbHeight = drawScope.intToDp((sliderState.l as IntSnapshotState).intValue)
        // Padding is turned into dp here and back into px at cornerPx, so cornerPx follows
        // padding.
        val cornerSize = drawScope.pxToDp(padding)
        val orientation = sliderState.m
        val isVertical = orientation == Orientation.Vertical
        val isRtl = drawScope.layoutDirection == LayoutDirection.Rtl
        val isRtlHorizontal = isRtl && !isVertical
        val cornerPx = drawScope.dpToPx(cornerSize)
        // The length along the main axis: the height (low bits) for vertical and the width (high
        // bits) for horizontal.
        val trackLength = Float.intBitsToFloat(
            (if (isVertical) drawScope.size and 4294967295L else drawScope.size shr 32).toInt()
        )
        // Only the first and last tick fractions are checked, not the ones in between.
        val isStartAtTick = 0.0f == tickFractions.firstOrNull() || 0.0f == tickFractions.lastOrNull()
        val isEndAtTick =
            activeRangeEnd == tickFractions.firstOrNull() || activeRangeEnd == tickFractions.lastOrNull()
        // With ticks present, the end is inset by cornerPx on both sides. For example, trackLength
        // 200, cornerPx 4 and activeRangeEnd 0.5 give 192 * 0.5 + 4 = 100.
        val activeEndPx = if (tickFractions.isEmpty() || isEndAtTick) {
            TrackMath.mapValue(trackLength, 0.0f, activeRangeEnd, 0.0f)
        } else {
            (trackLength - 0.0f - 2 * cornerPx) * activeRangeEnd + 0.0f + cornerPx
        }
        val activeStartPx = if (tickFractions.isEmpty() || isStartAtTick) {
            TrackMath.mapValue(trackLength, 0.0f, 0.0f, 0.0f)
        } else {
            (trackLength - 0.0f - 2 * cornerPx) * 0.0f + 0.0f + cornerPx
        }
        // This goes to v.e as the corner value opposite cornerPx, and the two swap places in
        // right-to-left horizontal layouts.
        val insideCornerPx = drawScope.dpToPx(trackHeight)
        var startGapPx = 0.0f
        var endGapPx = 0.0f
        // The gaps stay 0 unless thumbWidth is above zero. Each gap is half the thumb size on the
        // main axis plus thumbWidth, so 4 px and 6 px give 6 + 2 = 8.
        if (DpMath.compareDp(thumbWidth, 0.0f) > 0) {
            if (isVertical) {
                startGapPx = drawScope.dpToPx(startThumbHeight) / 2f + drawScope.dpToPx(thumbWidth)
                val endThumbHalf = drawScope.dpToPx(endThumbHeight) / 2f
                endGapPx = drawScope.dpToPx(thumbWidth) + endThumbHalf
            } else {
                startGapPx = drawScope.dpToPx(startThumbWidth) / 2f + drawScope.dpToPx(thumbWidth)
                val endThumbHalf = drawScope.dpToPx(endThumbWidth) / 2f
                endGapPx = drawScope.dpToPx(thumbWidth) + endThumbHalf
            }
        }
        val trackCenter = Float.intBitsToFloat(
            (if (isVertical) drawScope.center and 4294967295L else drawScope.center shr 32).toInt()
        )
        // This segment is drawn only while room is left after the gap and the end corner. For
        // example, 100 < 200 - 8 - 4 holds, which gives gapStart 108 and gapEnd 92.
        if (activeEndPx < trackLength - endGapPx - cornerPx) {
            val startGap = if (isRtlHorizontal) cornerPx else insideCornerPx
            val endGap = if (isRtlHorizontal) insideCornerPx else cornerPx
            val gapStart = activeEndPx + endGapPx
            val gapEnd = trackLength - gapStart
            // In right-to-left layouts the segment starts at x 0 and is width - gapStart long, so
            // it fills the left side that mirrors gapStart..end.
            val segmentOffset = if (isVertical) {
                (0.0f.toRawBits().toLong() shl 32) or (gapStart.toRawBits().toLong() and 4294967295L)
            } else if (isRtl) {
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 4294967295L)
            } else {
                (gapStart.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 4294967295L)
            }
            val segmentSize = if (isVertical) {
                (Float.intBitsToFloat((drawScope.size shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (gapEnd.toRawBits().toLong() and 4294967295L)
            } else if (isRtl) {
                ((Float.intBitsToFloat((drawScope.size shr 32).toInt()) - gapStart).toRawBits().toLong() shl 32) or
                    (Float.intBitsToFloat((drawScope.size and 4294967295L).toInt()).toRawBits().toLong() and 4294967295L)
            } else {
                (gapEnd.toRawBits().toLong() shl 32) or
                    (Float.intBitsToFloat((drawScope.size and 4294967295L).toInt()).toRawBits().toLong() and 4294967295L)
            }
            // Draws the far segment in startTrackColor.
            androidx.compose.material3.v.e(
                drawScope,
                orientation,
                segmentOffset,
                segmentSize,
                startTrackColor,
                startGap,
                endGap
            )
            // The indicator sits cornerPx in from the far end and is centred on the cross axis. In
            // right-to-left layouts x is cornerPx. It is reached only when the far segment is
            // drawn.
            val stopIndicatorOffset = if (isVertical) {
                (Float.intBitsToFloat((drawScope.center shr 32).toInt()).toRawBits().toLong() shl 32) or
                    ((trackLength - cornerPx).toRawBits().toLong() and 4294967295L)
            } else if (isRtl) {
                (cornerPx.toRawBits().toLong() shl 32) or
                    (Float.intBitsToFloat((drawScope.center and 4294967295L).toInt()).toRawBits().toLong() and 4294967295L)
            } else {
                ((trackLength - cornerPx).toRawBits().toLong() shl 32) or
                    (Float.intBitsToFloat((drawScope.center and 4294967295L).toInt()).toRawBits().toLong() and 4294967295L)
            }
            drawTrackSegment?.invoke(drawScope, PackedOffset(stopIndicatorOffset))
        }
        // Everything before the gap ends here, so with the example numbers this segment covers
        // 0..92.
        val trackStart = activeEndPx - endGapPx
        val startStrokeWidth = if (isRtlHorizontal) insideCornerPx else cornerPx
        val endStrokeWidth = if (isRtlHorizontal) cornerPx else insideCornerPx
        val inactiveStart = if (isRtlHorizontal) trackStart else trackStart - 0.0f
        // The segment is skipped when it would be no longer than its own start corner value.
        if (inactiveStart > startStrokeWidth) {
            // In right-to-left layouts x is width - trackStart, so the segment sits at the right
            // edge.
            val segmentOffset = if (isVertical) {
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 4294967295L)
            } else if (isRtl) {
                ((Float.intBitsToFloat((drawScope.size shr 32).toInt()) - trackStart).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 4294967295L)
            } else {
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 4294967295L)
            }
            val segmentSize = if (isVertical) {
                (Float.intBitsToFloat((drawScope.size shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (inactiveStart.toRawBits().toLong() and 4294967295L)
            } else if (!isRtl) {
                (inactiveStart.toRawBits().toLong() shl 32) or
                    (Float.intBitsToFloat((drawScope.size and 4294967295L).toInt()).toRawBits().toLong() and 4294967295L)
            } else {
                (trackStart.toRawBits().toLong() shl 32) or
                    (Float.intBitsToFloat((drawScope.size and 4294967295L).toInt()).toRawBits().toLong() and 4294967295L)
            }
            androidx.compose.material3.v.e(
                drawScope,
                orientation,
                segmentOffset,
                segmentSize,
                endTrackColor,
                startStrokeWidth,
                endStrokeWidth
            )
        }
        // Ticks are placed between cornerPx and trackLength - cornerPx, the same inset as the
        // active end when ticks exist.
        val scaleHeight = 0.0f + cornerPx
        val extent = trackLength - cornerPx
        val middleRange = 0.0f..trackStart
        val endRange = trackCenter - endGapPx..trackCenter + endGapPx
        val startRange = activeStartPx - startGapPx..activeStartPx + startGapPx
        // Ticks that fall within endGapPx of the active end are not drawn, which leaves the thumb
        // gap clear.
        val activeEndGapRange = activeEndPx - endGapPx..activeEndPx + endGapPx
        tickFractions.forEachIndexed { index: Int, fraction: Float ->
            if (drawTrackSegment == null || index != tickFractions.size - 1) {
                // For example, fraction 0.25 with cornerPx 4 and trackLength 200 gives 4 + 192 *
                // 0.25 = 52.
                val tickLength = lerp(scaleHeight, extent, fraction)
                if (!activeEndGapRange.contains(tickLength)) {
                    val offset = PackedOffset(
                        if (isVertical) {
                            (Float.intBitsToFloat((drawScope.center shr 32).toInt()).toRawBits().toLong() shl 32) or
                                (tickLength.toRawBits().toLong() and 4294967295L)
                        } else if (isRtl) {
                            ((Float.intBitsToFloat((drawScope.size shr 32).toInt()) - tickLength).toRawBits().toLong() shl 32) or
                                (Float.intBitsToFloat((drawScope.center and 4294967295L).toInt()).toRawBits().toLong() and 4294967295L)
                        } else {
                            (tickLength.toRawBits().toLong() shl 32) or
                                (Float.intBitsToFloat((drawScope.center and 4294967295L).toInt()).toRawBits().toLong() and 4294967295L)
                        }
                    )
                    // Ticks from 0 to trackStart take activeTickColor. For example, 52 ≤ 92 is
                    // active, and every tick past the gap is inactive.
                    val tickColor =
                        if (middleRange.contains(tickLength)) activeTickColor else inactiveTickColor
                    drawTick(drawScope, offset, ColorUtils2(tickColor))
                }
            }
        }
    }
}
