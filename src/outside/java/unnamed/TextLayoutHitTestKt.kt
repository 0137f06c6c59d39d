/*
 * Finds the first or last offset on one text line whose segment passes a caller-given test against
 * a rectangle. getOffsetInRect fills an array with each character's left and right x edges, then
 * splits the line into bidi runs and visits them in forward or reverse order. In a run that
 * overlaps the rectangle, it binary-searches the touched character and walks boundaryFinder
 * segments, testing each segment's box with pairedLambda. -1 means no match.
 */
package unnamed

import android.graphics.RectF
import android.text.Layout

// Bounds hold two entries per character: the left edge, then the right edge.
fun getTrailingEdge(horizontalBounds: FloatArray, offset: Int, lineStart: Int): Float {
    // For offset 5 on a line starting at 3, the right edge sits at index (5-3)*2+1 = 5.
    return horizontalBounds[((offset - lineStart) * 2) + 1]
}

/**
 * Returns -1 for an empty line or when no segment passes. Forward mode returns the matching
 * segment's start and reverse mode its end.
 */
fun getOffsetInRect(holder: TextLayoutHolder2, layout: Layout, bidiLayout: BidiLayout, line: Int, rect: RectF, boundaryFinder: BoundaryFinder, pairedLambda: PairedLambda, forward: Boolean): Int {
    val top = layout.getLineTop(line)
    val bottom = layout.getLineBottom(line)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (lineStart == lineEnd) {
        return -1
    }
    // Two floats per character, so a 4-character line needs 8 slots.
    val boundsSize = (lineEnd - lineStart) * 2
    val horizontalBounds = FloatArray(boundsSize)
    val holderLayout = holder.layout
    val startOffset = holderLayout.getLineStart(line)
    val endOffset = holder.getLineEnd(line)
    // The array is sized from layout but filled over holder's line range, so holder's range must
    // fit.
    if (boundsSize < (endOffset - startOffset) * 2) {
        Preconditions.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }
    val offsetCache = OffsetCache(holder)
    val isParagraphLtr = holderLayout.getParagraphDirection(line) == 1
    var charOffset = startOffset
    var boundsIndex = 0
    while (charOffset < endOffset) {
        val isRtlChar = holderLayout.isRtlCharAt(charOffset)
        val left: Float
        val right: Float
        // The branches pair paragraph and character direction. For right-to-left characters, the
        // edge at charOffset becomes the right edge and the one at charOffset + 1 the left.
        if (isParagraphLtr && !isRtlChar) {
            left = offsetCache.offset(charOffset, false, false, true)
            right = offsetCache.offset(charOffset + 1, true, true, true)
        } else if (isParagraphLtr && isRtlChar) {
            right = offsetCache.offset(charOffset, false, false, false)
            left = offsetCache.offset(charOffset + 1, true, true, false)
        } else if (isRtlChar) {
            right = offsetCache.offset(charOffset, false, false, true)
            left = offsetCache.offset(charOffset + 1, true, true, true)
        } else {
            left = offsetCache.offset(charOffset, false, false, false)
            right = offsetCache.offset(charOffset + 1, true, true, false)
        }
        horizontalBounds[boundsIndex] = left
        horizontalBounds[boundsIndex + 1] = right
        boundsIndex += 2
        charOffset++
    }
    val bidiTextLayout = bidiLayout.layout
    val bidiLineStart = bidiTextLayout.getLineStart(line)
    val bidiLineEnd = bidiTextLayout.getLineEnd(line)
    val paragraphIndex = bidiLayout.paragraphIndexAt(bidiLineStart, false)
    val paragraphStart = bidiLayout.paragraphStart(paragraphIndex)
    val paragraphBidi = bidiLayout.paragraphBidi(paragraphIndex)
    // Line offsets are shifted into paragraph coordinates for the line bidi, and run offsets are
    // shifted back by adding bidiLineStart.
    val lineBidi = paragraphBidi?.createLineBidi(bidiLineStart - paragraphStart, bidiLineEnd - paragraphStart)
    val bidiRuns = if (lineBidi != null) {
        // Odd embedding levels are right-to-left: level 1 is RTL, while levels 0 and 2 are LTR.
        Array(lineBidi.runCount) { runIndex ->
            BidiLayout.BidiRun(lineBidi.getRunStart(runIndex) + bidiLineStart, lineBidi.getRunLimit(runIndex) + bidiLineStart, lineBidi.getRunLevel(runIndex) % 2 == 1)
        }
    } else {
        // Without paragraph bidi, the whole line is one run whose direction comes from its first
        // character.
        arrayOf(BidiLayout.BidiRun(bidiLineStart, bidiLineEnd, bidiTextLayout.isRtlCharAt(bidiLineStart)))
    }
    val progression: IntProgression = if (forward) bidiRuns.indices else bidiRuns.lastIndex downTo 0
    var first = progression.first
    val last = progression.last
    val step = progression.step
    if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
        while (true) {
            val bidiRun = bidiRuns[first]
            val isRtl = bidiRun.isRtl
            val start = bidiRun.start
            val end = bidiRun.end
            // These are the run's outer x edges. For an RTL run, the last character gives the left
            // edge and the first character gives the right edge.
            val fMin = if (isRtl) horizontalBounds[((end - 1) - lineStart) * 2] else horizontalBounds[(start - lineStart) * 2]
            val fMax = if (isRtl) getTrailingEdge(horizontalBounds, start, lineStart) else getTrailingEdge(horizontalBounds, end - 1, lineStart)
            val found = run {
                if (forward) {
                    val left = rect.left
                    // Runs lying wholly left or right of the rectangle leave found at -1.
                    if (fMax >= left) {
                        val right = rect.right
                        if (fMin <= right) {
                            // First character of the run that reaches into the rectangle.
                            val hitOffset = if ((!isRtl && left <= fMin) || (isRtl && right >= fMax)) {
                                start
                            } else {
                                // With LTR edges 0,10,20,30 over offsets 0..4 and rect.left 15,
                                // mid 2 (edge 20) sets high to 2. Mid 1 (edge 10) then sets low to
                                // 1, so offset 1, spanning 10 to 20, is the hit.
                                var high = end
                                var low = start
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val midBound = horizontalBounds[(mid - lineStart) * 2]
                                    if ((!isRtl && midBound > rect.left) || (isRtl && midBound < rect.right)) {
                                        high = mid
                                    } else {
                                        low = mid
                                    }
                                }
                                if (isRtl) high else low
                            }
                            // The segment holding hitOffset is found via the next end boundary and
                            // its start. Segments that begin at or past the run end are skipped.
                            val segmentEnd = boundaryFinder.nextEndBoundary(hitOffset)
                            if (segmentEnd != -1) {
                                val segmentStart = boundaryFinder.previousStartBoundary(segmentEnd)
                                if (segmentStart < end) {
                                    // Segment edges are clipped to the run so bounds lookups stay
                                    // inside it.
                                    var currentStart = segmentStart.coerceAtLeast(start)
                                    var currentEnd = segmentEnd.coerceAtMost(end)
                                    val rectF = RectF(0.0f, top.toFloat(), 0.0f, bottom.toFloat())
                                    while (true) {
                                        rectF.left = if (isRtl) horizontalBounds[((currentEnd - 1) - lineStart) * 2] else horizontalBounds[(currentStart - lineStart) * 2]
                                        rectF.right = if (isRtl) getTrailingEdge(horizontalBounds, currentStart, lineStart) else getTrailingEdge(horizontalBounds, currentEnd - 1, lineStart)
                                        if (pairedLambda.invoke(rectF, rect) as Boolean) {
                                            return@run currentStart
                                        }
                                        // Advance one segment, and stop when no boundary remains
                                        // or the next segment starts past the run.
                                        currentStart = boundaryFinder.nextStartBoundary(currentStart)
                                        if (currentStart == -1 || currentStart >= end) {
                                            break
                                        }
                                        currentEnd = boundaryFinder.nextEndBoundary(currentStart).coerceAtMost(end)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val left = rect.left
                    if (fMax >= left) {
                        val right = rect.right
                        if (fMin <= right) {
                            // Last character of the run that reaches into the rectangle.
                            val hitOffset = if ((!isRtl && right >= fMax) || (isRtl && left <= fMin)) {
                                end - 1
                            } else {
                                var high = end
                                var low = start
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val midBound = horizontalBounds[(mid - lineStart) * 2]
                                    if ((!isRtl && midBound > rect.right) || (isRtl && midBound < rect.left)) {
                                        high = mid
                                    } else {
                                        low = mid
                                    }
                                }
                                if (isRtl) high else low
                            }
                            // Mirrors the forward walk, moving from the hit toward the run start
                            // and returning a segment end instead of its start.
                            val segmentStart = boundaryFinder.previousStartBoundary(hitOffset + 1)
                            if (segmentStart != -1) {
                                val segmentEnd = boundaryFinder.nextEndBoundary(segmentStart)
                                if (segmentEnd > start) {
                                    var currentStart = segmentStart.coerceAtLeast(start)
                                    var currentEnd = segmentEnd.coerceAtMost(end)
                                    val rectF = RectF(0.0f, top.toFloat(), 0.0f, bottom.toFloat())
                                    while (true) {
                                        rectF.left = if (isRtl) horizontalBounds[((currentEnd - 1) - lineStart) * 2] else horizontalBounds[(currentStart - lineStart) * 2]
                                        rectF.right = if (isRtl) getTrailingEdge(horizontalBounds, currentStart, lineStart) else getTrailingEdge(horizontalBounds, currentEnd - 1, lineStart)
                                        if (pairedLambda.invoke(rectF, rect) as Boolean) {
                                            return@run currentEnd
                                        }
                                        // Step back one segment, and stop when no boundary remains
                                        // or it would end at or before the run start.
                                        currentEnd = boundaryFinder.previousEndBoundary(currentEnd)
                                        if (currentEnd == -1 || currentEnd <= start) {
                                            break
                                        }
                                        currentStart = boundaryFinder.previousStartBoundary(currentEnd).coerceAtLeast(start)
                                    }
                                }
                            }
                        }
                    }
                }
                -1
            }
            // The first run with a match ends the search, so run order decides between several
            // matches.
            if (found >= 0) {
                return found
            }
            if (first == last) {
                return -1
            }
            first += step
        }
    }
    return -1
}
