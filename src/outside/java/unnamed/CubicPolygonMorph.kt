/*
 * Matches the outline of a start shape to the outline of an end shape, anchor by anchor, so the
 * two can be paired for a morph. The protruding cubics of both outlines are matched to build a
 * table between start progress and end progress. The end outline is then rotated so that its
 * progress zero lines up with the start's. A walk over both outlines cuts cubics at shared stops
 * and fills matchedPairs in order. All of this work happens in the constructor.
 */
package unnamed

import kotlin.math.min

class CubicPolygonMorph(start: PathPoint, end: PathPoint) {
    /**
     * Pairs of anchor points of both polygons, matched segment by segment.
     */
    val matchedPairs: MutableList<Pair<AnchorPoint, AnchorPoint>> = mutableListOf()

    init {
        var startCubic = CubicPolygon.init(Size(start.width, start.height), start)
        var endCubic = CubicPolygon.init(Size(end.width, end.height), end)

        val startCubicsNoDuplicate = startCubic.cubics
        val endCubicsNoDuplicate = endCubic.cubics

        val startMeaningfulCubics = startCubicsNoDuplicate
            .filter { cubicWithProgress -> cubicWithProgress.marker is CubicMarker.ProtrusionMarker }
        val endMeaningfulCubics = endCubicsNoDuplicate
            .filter { cubicWithProgress -> cubicWithProgress.marker is CubicMarker.ProtrusionMarker }
        // matchPolylines always receives the shorter protrusion list first; in both branches first
        // holds start-side cubics and second holds end-side ones.
        val (first, second) = if (startMeaningfulCubics.size > endMeaningfulCubics.size) {
            matchPolylines(endMeaningfulCubics, startMeaningfulCubics) to endMeaningfulCubics
        } else {
            startMeaningfulCubics to matchPolylines(startMeaningfulCubics, endMeaningfulCubics)
        }
        // Pairs the start and end progress of the matched protrusions, stopping at the shorter
        // list, to form the table from start progress to end progress.
        val matchStartCutPoints: List<Pair<Float, Float>> = mutableListOf<Pair<Float, Float>>().apply {
            for (i in first.indices) {
                if (i == second.size) break
                add(first[i].progress to second[i].progress)
            }
        }
        val stable = FloatPairTable(*matchStartCutPoints.toTypedArray())

        // This is the end-outline progress that corresponds to start progress zero; for example,
        // if it is 0.25, the end outline is rotated by a quarter.
        val xRotation = linearMap(stable.xValues, stable.yValues, 0f)
        val startRotatingPolygon = endCubic.cubicPolygon

        require(xRotation in 0f..1f) { "Cutting point is expected to be between 0 and 1" }
        // Rotations below 0.0001 are treated as none, and the end outline is left uncut.
        if (xRotation >= 0.0001f) {
            // startRotatingPolygon holds the end outline's cubics; this finds the cubic that spans
            // xRotation so it can be split there.
            val startCutCubicIndex = startRotatingPolygon.indexOfFirst {
                xRotation <= it.endProgress && it.startProgress <= xRotation
            }
            val startCubicToBeSplit = startRotatingPolygon[startCutCubicIndex]
            val (startStartCubic, startEndCubic) = startCubicToBeSplit.cutAt(xRotation)
            // The anchors restart at the cut: first the second half, then the remaining cubics
            // wrapping around, and the first half last.
            val startSplitPoints =
                mutableListOf(startEndCubic.anchor).apply {
                    for (i in 1..<startRotatingPolygon.size) {
                        add(startRotatingPolygon[(i + startCutCubicIndex) % startRotatingPolygon.size].anchor)
                    }
                    add(startStartCubic.anchor)
                }

            // Update the progress of the Polygon after being cut
            val startProgressList = FloatList2(startRotatingPolygon.size + 2)
            // The progress list gets n+2 entries: 0, then each cubic's end progress shifted back
            // by xRotation mod 1, then 1. For example, with xRotation 0.25 an end of 0.5 becomes
            // 0.25 and an end of 0.1 wraps to 0.85.
            for (i in 0..startRotatingPolygon.size + 1) {
                val cubicPercentage = when {
                    i == 0 -> 0f
                    i == startRotatingPolygon.size + 1 -> 1f
                    else -> mod(startRotatingPolygon[(startCutCubicIndex + i - 1) % startRotatingPolygon.size].endProgress - xRotation, 1f)
                }
                startProgressList.add(cubicPercentage)
            }


            // The markers are shifted by the same rotation, so they stay aligned with the rotated
            // outline.
            val endRotatingCubics = mutableListOf<CubicWithProgress>().apply {
                for (i in endCubicsNoDuplicate.indices) {
                    add(
                        CubicWithProgress(
                            progress = mod(endCubicsNoDuplicate[i].progress - xRotation, 1f),
                            marker = endCubicsNoDuplicate[i].marker
                        )
                    )
                }
            }

            endCubic = CubicPolygon(
                initialMarker = endCubic.initialMarker,
                cubics = endRotatingCubics,
                anchorPoints = startSplitPoints,
                progressList = startProgressList
            )
        }
        var startCubicRunner = startCubic.getOrNull(0)
        var endCubicRunner = endCubic.getOrNull(0)

        var startIdx = 1
        var endIdx = 1

        // Walks both outlines together in start progress; each step ends at the nearer of the two
        // runners' stops.
        while(startCubicRunner != null && endCubicRunner != null) {
            val startCubicStopOfScope = if (startIdx == startCubic.size) 1f else startCubicRunner.endProgress
            // The end runner's rotated end progress is un-rotated and mapped back through the
            // table into start progress. For example, a rotated 0.25 plus 0.25 gives 0.5 on the
            // end outline before conversion. The last cubic on either side always stops at 1.
            val endCubicStopOfScope = if (endIdx == endCubic.size) 1f else linearMap(stable.yValues, stable.xValues, mod(endCubicRunner.endProgress + xRotation, 1f))

            // A runner that reaches past the stop by more than 0.000001 is cut, and its remainder
            // is kept; otherwise it is consumed whole and the next cubic is fetched, so rounding
            // noise does not produce sliver segments.
            val stopScope = min(startCubicStopOfScope, endCubicStopOfScope)
            // When there's not enough Cubic left to cover the remaining of the progress, cut it.
            // Else consume the entire Cubic
            val (startMatchingSegment, startNextRunningCubic) =
                if (startCubicStopOfScope > stopScope + 0.000001f) {
                    startCubicRunner.cutAt(stopScope)
                } else {
                    Pair(startCubicRunner, startCubic.getOrNull(startIdx).also { startIdx += 1 })
                }
            startCubicRunner = startNextRunningCubic // update runner in the current scope

            val (endMatchingSegment, endNextRunningCubic) =
                if (endCubicStopOfScope > stopScope + 0.000001f) {
                    // The cut point is the stop mapped to end progress and then rotated into the
                    // end outline's frame.
                    endCubicRunner.cutAt(
                        mod(linearMap(stable.xValues, stable.yValues, stopScope) - xRotation, 1f)
                    )
                } else {
                    Pair(endCubicRunner, endCubic.getOrNull(endIdx).also { endIdx += 1 })
                }
            endCubicRunner = endNextRunningCubic

            matchedPairs.add(startMatchingSegment.anchor to endMatchingSegment.anchor)
        }

        // Both outlines must run out on the same step, or the constructor throws.
        require(startCubicRunner == null && endCubicRunner == null) { "Expected both Polygon's Cubic to be fully matched" }
    }
}
