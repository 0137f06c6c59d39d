/*
 * Builds a vibration waveform by joining linear amplitude ramps: one starting ramp, nine appended
 * ramps, and zero-amplitude pauses, kept as parallel timing and amplitude arrays.
 */
package unnamed

import kotlin.Pair

object ScheduleTableFactory {

    fun createSchedule(): VibrationWaveform {
        val initialPulse = buildSegment(25, 0, 0, 158L)
        val nextSegments = listOf(
            buildSegment(25, 255, 50, 52L),
            buildSegment(25, 50, 255, 53L),
            buildSegment(10, 0, 200, 26L),
            buildSegment(5, 0, 255, 10L),
            buildSegment(4, 0, 255, 9L),
            buildSegment(25, 230, 75, 82L),
            buildSegment(25, 230, 75, 62L),
            buildSegment(25, 230, 75, 71L),
            buildSegment(25, 100, 250, 250L)
        )

        // Silent pauses placed before the third and each later entry of nextSegments
        val pauses = longArrayOf(
            40L, 30L, 50L, 210L, 50L, 120L, 100L
        )

        var allTimings = initialPulse.first
        var allAmplitudes = initialPulse.second
        nextSegments.forEachIndexed { index, segment ->
            if (index >= 2) {
                // Each pause adds one timing and one zero amplitude, so both arrays keep equal
                // length; the seven pauses cover indices 2 to 8.
                allTimings += pauses[index - 2]
                allAmplitudes += 0
            }
            allTimings += segment.first
            allAmplitudes += segment.second
        }

        return VibrationWaveform(allTimings, allAmplitudes)
    }

    fun buildSegment(
        count: Int,
        startAmp: Int,
        endAmp: Int,
        totalDuration: Long
    ): Pair<LongArray, IntArray> {
        val timings = LongArray(count)
        val amplitudes = IntArray(count)
        // Example: 25 steps from 255 to 50 give a step of 8.2 and amplitudes 255, 246, and so on
        // down to 58, so the end amplitude itself is never reached.
        val step = (startAmp - endAmp) / count.toFloat()
        for (i in 0 until count) {
            // Integer division: 158 over 25 gives 6 per step, so that segment totals 150, not 158.
            timings[i] = totalDuration / count
            amplitudes[i] = (startAmp - i * step).toInt()
        }
        return timings to amplitudes
    }
}
