/*
 * Evaluates a keyframe animation over float vectors for a play time in nanoseconds. The keyframe
 * times, in milliseconds, are kept sorted in timestamps, and valueCache maps a time to its
 * keyframe value and easing. Each evaluation method clamps the time and calls updateCache. It then
 * reads splineCurve when that is not EmptySpline, or otherwise eases between the two keyframes
 * around the time. Results go into buffers owned by the instance, so a later call overwrites a
 * vector returned from them.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class KeyframesVectorSpec<V : AnimationValues>(
    val timestamps: MutableIntArrayList,
    val valueCache: MutableTransitionMap,
    override val durationMillis: Int,
    val defaultEasing: EasingCurve,
) : MappedValue<V> {

    /**
     * This is fixed at 0, so subtracting it below leaves the play time unchanged.
     */
    override val delayMillis: Int
        get() = 0

    /**
     * Returns the velocity per second as the shared velocityCache vector. It uses spline slopes
     * when a spline is in use and otherwise takes the difference between two values one
     * millisecond apart.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Converts nanoseconds to whole milliseconds and clamps the result to 0..durationMillis.
        // With durationMillis 500, an input of 600_000_000 ns gives 500.
        val playTimeMillis = playTimeNanos / 1000000L
        val playTime = (playTimeMillis - delayMillis)
            .coerceAtLeast(0L)
            .coerceAtMost(durationMillis.toLong())
        if (playTime < 0L) {
            return initialVelocity
        }
        // On the first call this creates velocityCache, which the next line needs to be non-null.
        updateCache(initialValue, targetValue, initialVelocity)
        val velocityVector = velocityCache!!
        if (splineCurve !== EmptySpline) {
            val playTimeInt = playTime.toInt()
            // With false, getFraction returns the eased time in seconds, the same unit as the
            // timesSeconds the spline is built from.
            val targetTimestamp = getFraction(findTimestampIndex(playTimeInt), playTimeInt, false)
            val scratchValues = scratchValuesB
            val segments = splineCurve.segments
            val segmentStart = segments[0][0].startTime
            val segmentEnd = segments[segments.size - 1][0].endTime

            val adjustedTargetTimestamp = when {
                targetTimestamp < segmentStart -> segmentStart
                targetTimestamp > segmentEnd -> segmentEnd
                else -> targetTimestamp
            }

            val size = scratchValues.size
            var isPlayTimeFound = false
            // Each row holds one curve per pair of dimensions. A pair of scratch slots is filled
            // from any curve that ends at or after the target. The scan stops after the first row
            // where that happens.
            for (curves in segments) {
                var valuesIdx = 0
                var curveIndex = 0
                while (valuesIdx < size - 1) {
                    val element = curves[curveIndex]
                    if (adjustedTargetTimestamp <= element.endTime) {
                        // A linear curve contributes offsetX and offsetY as its slope. An arc
                        // curve is first placed at the target with setPoint and then asked for its
                        // slope.
                        if (element.isLinear) {
                            scratchValues[valuesIdx] = element.offsetX
                            scratchValues[valuesIdx + 1] = element.offsetY
                        } else {
                            element.setPoint(adjustedTargetTimestamp)
                            scratchValues[valuesIdx] = element.slopeX()
                            scratchValues[valuesIdx + 1] = element.slopeY()
                        }
                        isPlayTimeFound = true
                    }
                    valuesIdx += 2
                    curveIndex++
                }
                if (isPlayTimeFound) {
                    break
                }
            }

            for (i in scratchValues.indices) {
                velocityVector.set(scratchValues[i], i)
            }
            return velocityVector
        }
        // Finite difference over the last millisecond
        val fromValue = getValueFromNanos((playTime - 1L) * 1000000L, initialValue, targetValue, initialVelocity)
            .mutableCopy()
        // fromValue is copied above because getValueFromNanos can return the shared
        // startValueCache, which this call would overwrite. At play time 0 both samples clamp to
        // 0, so the velocity is zero.
        val toValue = getValueFromNanos(playTime * 1000000L, initialValue, targetValue, initialVelocity)

        for (i in 0 until fromValue.size) {
            // Scales the one-millisecond difference to seconds, so values of 10.0 then 12.0 give
            // (12 - 10) * 1000 = 2000.
            val dimensionVelocity = (toValue[i] - fromValue[i]) * 1000.0f
            velocityVector.set(dimensionVelocity, i)
        }
        return velocityVector
    }

    /**
     * Returns the animated vector at the play time. The options are an exact keyframe,
     * initialValue or targetValue at the ends, a point on splineCurve, or a blend of the two
     * keyframes around the time.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val playTimeMillis = playTimeNanos / 1000000L

        val durationMillis = durationMillis
        val clampedPlayTime = (playTimeMillis - delayMillis)
            .coerceAtLeast(0L)
            .coerceAtMost(durationMillis.toLong())

        val playTime = clampedPlayTime.toInt()

        //Edge case if exact value exist at play time
        val vectorizedKeyframe = valueCache[playTime]
        // A keyframe stored at exactly this millisecond takes priority over every other rule,
        // including the start and end checks below.
        if (vectorizedKeyframe != null) {
            return vectorizedKeyframe.vectorValue as V
        }

        val realPlayTime = playTime
        if (realPlayTime >= durationMillis) return targetValue
        if (realPlayTime <= 0) return initialValue
        updateCache(initialValue, targetValue, initialVelocity)
        // This buffer is filled in place and returned, so every call that reaches here returns the
        // same instance.
        val valueVector = startValueCache!!
        return if (splineCurve !== EmptySpline) {
            val targetTimestamp = getFraction(findTimestampIndex(realPlayTime), realPlayTime, false)
            val scratchValues = scratchValuesA
            val segments = splineCurve.segments
            val lastIndex = segments.size - 1
            val segmentStart = segments[0][0].startTime
            val segmentEnd = segments[lastIndex][0].endTime
            val size = scratchValues.size

            val isTargetOutOfBounds = targetTimestamp < segmentStart || targetTimestamp > segmentEnd
            val adjustedTargetTimestamp = when {
                targetTimestamp < segmentStart -> segmentStart
                targetTimestamp > segmentEnd -> segmentEnd
                else -> targetTimestamp
            }

            if (!isTargetOutOfBounds) {
                var splineSetFound = false
                for (curves in segments) {
                    var valuesIdx = 0
                    var curveIndex = 0
                    while (valuesIdx < size - 1) {
                        val element = curves[curveIndex]
                        if (adjustedTargetTimestamp <= element.endTime) {
                            if (element.isLinear) {
                                // Linear curve: the seconds elapsed since the curve's start,
                                // multiplied by inverseDuration, give the share of the curve
                                // covered. That share is passed to interpolate with the curve's
                                // end and start coordinates.
                                val timeSincePreviousTimestamp = adjustedTargetTimestamp - element.startTime
                                val inverseDuration = element.inverseDuration
                                scratchValues[valuesIdx] = interpolate(
                                    element.endX,
                                    element.startX,
                                    timeSincePreviousTimestamp * inverseDuration,
                                    element.startX
                                )
                                scratchValues[valuesIdx + 1] = interpolate(
                                    element.endY,
                                    element.startY,
                                    timeSincePreviousTimestamp * inverseDuration,
                                    element.startY
                                )
                            } else {
                                element.setPoint(adjustedTargetTimestamp)
                                scratchValues[valuesIdx] = element.unitX * element.radiusX + element.offsetX
                                scratchValues[valuesIdx + 1] = element.unitY * element.radiusY + element.offsetY
                            }
                            splineSetFound = true
                        }
                        valuesIdx += 2
                        curveIndex++
                    }
                    if (splineSetFound) break
                }
            } else {
                // Extrapolate linearly from the nearest end of the spline
                val curves = segments[if (targetTimestamp > segmentEnd) lastIndex else 0]
                // Seconds beyond the clamped boundary: positive past the end, negative before the
                // start. Each coordinate is the boundary point plus this distance times the slope.
                // A linear curve with offsetX 2 and a target 0.1 s past the end adds 0.2.
                val diffFromBoundary = targetTimestamp - adjustedTargetTimestamp
                var valuesIdx = 0
                var curveIndex = 0
                while (valuesIdx < size - 1) {
                    val element = curves[curveIndex]
                    val offsetX = element.offsetX
                    val offsetY = element.offsetY
                    if (element.isLinear) {
                        val timeSincePreviousTimestamp = adjustedTargetTimestamp - element.startTime
                        val inverseDuration = element.inverseDuration
                        scratchValues[valuesIdx] =
                            diffFromBoundary * offsetX +
                                interpolate(
                                    element.endX,
                                    element.startX,
                                    timeSincePreviousTimestamp * inverseDuration,
                                    element.startX
                                )
                        scratchValues[valuesIdx + 1] =
                            diffFromBoundary * offsetY +
                                interpolate(
                                    element.endY,
                                    element.startY,
                                    timeSincePreviousTimestamp * inverseDuration,
                                    element.startY
                                )
                    } else {
                        element.setPoint(adjustedTargetTimestamp)
                        val pointX = element.unitX * element.radiusX + offsetX
                        scratchValues[valuesIdx] = element.slopeX() * diffFromBoundary + pointX
                        val pointY = element.unitY * element.radiusY + offsetY
                        scratchValues[valuesIdx + 1] = element.slopeY() * diffFromBoundary + pointY
                    }
                    valuesIdx += 2
                    curveIndex++
                }
            }

            for (i in scratchValues.indices) {
                valueVector.set(scratchValues[i], i)
            }
            valueVector
        } else {
            // Without a spline, this blends the keyframes on either side of the play time using
            // the eased 0..1 fraction from getFraction.
            val index = findTimestampIndex(realPlayTime)
            val fraction = getFraction(index, realPlayTime, isSpline = true)

            val vectorStartValue = timestamps[index]
            // A side with no stored keyframe falls back to initialValue at the start or
            // targetValue at the end.
            val start = (valueCache[vectorStartValue]?.vectorValue ?: initialValue)
            val vectorEndValue = timestamps[index + 1]
            val end = (
                (valueCache[vectorEndValue]?.vectorValue) ?: targetValue
                )

            for (i in 0 until valueVector.size) {
                val startValue = start[i]
                val endValue = end[i]
                // Example: keyframes of 0.0 at 0 ms and 10.0 at 200 ms, a play time of 50 ms and
                // an easing that returns its input give fraction 0.25. The value is then 0 * 0.75
                // + 10 * 0.25 = 2.5.
                valueVector.set(startValue * (1 - fraction) + endValue * fraction, i)
            }
            valueVector
        }
    }

    /**
     * Binary search for the keyframe at or before playTime; an empty list throws. It returns the
     * matching index, otherwise the last index below playTime, or -1 when playTime is below every
     * timestamp. With timestamps 0, 100, 300, both 150 and 100 give 1.
     */
    fun findTimestampIndex(playTime: Int): Int {
        val timestamps: IntArrayList = timestamps
        var high = timestamps.size
        if (high <= 0) {
            throwIndexOutOfBounds("")
        }
        high--
        var low = 0
        var foundIndex: Int
        while (true) {
            if (low > high) {
                foundIndex = -(low + 1)
                break
            }
            val mid = (low + high) ushr 1
            val midValue = timestamps.content[mid]
            if (midValue < playTime) {
                low = mid + 1
            } else if (midValue > playTime) {
                high = mid - 1
            } else {
                foundIndex = mid
                break
            }
        }
        // A not-found result encodes insertion point k as -(k + 1). For k > 0 this returns k - 1,
        // and for k = 0 it stays -1.
        return if (foundIndex < -1) -(foundIndex + 2) else foundIndex
    }

    /**
     * Eases playTime within the segment that starts at timestamps[index], using that keyframe's
     * easing or defaultEasing. With isSpline false it returns an eased time in seconds; with
     * isSpline true it returns the eased fraction.
     */
    fun getFraction(index: Int, playTime: Int, isSpline: Boolean): Float {
        val endTime = if (index < timestamps.size - 1) {
            val startTimeT = timestamps[index]
            val endTimeT = timestamps[index + 1]
            if (playTime == startTimeT) {
                startTimeT.toFloat()
            } else {
                val easing = valueCache[startTimeT]?.easing ?: defaultEasing
                val duration = (endTimeT - startTimeT).toFloat()
                val fraction = easing.transform(
                    (playTime - startTimeT) / duration
                )
                // Example: for a segment from 0 to 200 ms, playTime 50 and an easing that returns
                // its input, the fraction 0.25 becomes 0.25 * 200 + 0 = 50 ms. The last line then
                // turns that into 0.05 s.
                if (!isSpline) {
                    fraction * duration + startTimeT
                } else {
                    return fraction
                }
            }
        } else {
            // At or after the last keyframe there is no segment, so the raw play time is used.
            playTime.toFloat()
        }
        return endTime / 1000L
    }

    /**
     * velocityCache is the output buffer for velocities. lastStartValue and lastEndValue hold the
     * endpoints the spline was last built for.
     */
    var velocityCache: V? = null
    var lastStartValue: V? = null
    var lastEndValue: V? = null
    /**
     * Both evaluation methods call this before they read startValueCache or velocityCache. It
     * creates those buffers lazily and rebuilds splineCurve when the endpoints change.
     */
    fun updateCache(initialValue: V, targetValue: V, initialVelocity: V) {
        val shouldCalculateSplineValues = splineCurve !== EmptySpline
        // startValueCache doubles as the first-call marker, so timesSeconds and interpolationTypes
        // are built once from the keyframes present at that time.
        if (startValueCache == null) {
            startValueCache = initialValue.mutableCopy() as V
            velocityCache = initialVelocity.mutableCopy() as V

            timesSeconds = FloatArray(timestamps.size) { index ->
                timestamps[index].toFloat() / 1000L
            }

            // Every keyframe uses the default interpolation type
            interpolationTypes = IntArray(timestamps.size) { index ->
                valueCache[timestamps[index]]
                0
            }
        }
        // A rebuild happens only when a spline is already present and the start or end value
        // differs, by ==, from the last build.
        if (!shouldCalculateSplineValues ||
            splineCurve !== EmptySpline && lastStartValue == initialValue && lastEndValue == targetValue
        ) {
            // nothing in the cache needs to be updated, we can safely return the old cached values.
            return
        }

        lastStartValue = initialValue
        lastEndValue = targetValue
        // Pad to an even number of dimensions, each spline segment covers two of them
        val halfDimensionSize = initialValue.size % 2
        // A 3-dimension vector gets 4 slots; a 4-dimension vector stays at 4.
        val fullAnimDimension = initialValue.size + halfDimensionSize

        scratchValuesA = FloatArray(fullAnimDimension)
        scratchValuesB = FloatArray(fullAnimDimension)
        val arr = Array(timestamps.size) { index ->
            val timestamp = timestamps[index]
            val vectorValue = valueCache[timestamp]
            when {
                // A timestamp without a stored keyframe takes initialValue at 0 and targetValue at
                // durationMillis. Any other timestamp needs a keyframe in valueCache, or the !!
                // throws.
                timestamp == 0 && vectorValue == null -> FloatArray(fullAnimDimension) { i ->
                    initialValue[i]
                }
                timestamp == durationMillis && vectorValue == null -> FloatArray(fullAnimDimension) { i ->
                    targetValue[i]
                }
                else -> {
                    val keyframeValue = vectorValue!!.vectorValue
                    FloatArray(fullAnimDimension) { i ->
                        keyframeValue[i]
                    }
                }
            }
        }
        splineCurve = SplineCurve(interpolationTypes, timesSeconds, arr)
    }

    // Initial arrays. Sizes don't matter, they will be replaced later when cache is built
    var scratchValuesA: FloatArray = EmptyFloatArray
    /**
     * scratchValuesA receives positions and scratchValuesB receives slopes, so the two methods do
     * not share a scratch buffer.
     */
    var scratchValuesB: FloatArray = EmptyFloatArray
    /**
     * EmptySpline marks that no spline is in use; both evaluation methods compare against it by
     * identity.
     */
    var splineCurve: SplineCurve = EmptySpline
    var timesSeconds: FloatArray = EmptyFloatArray
    var interpolationTypes: IntArray = EmptyIntArray
    /**
     * Output buffer for values; it is null until the first updateCache call.
     */
    var startValueCache: V? = null
}
