/*
 * Pairs the timing and amplitude arrays of a vibration pattern, and bases equals, hashCode and
 * toString on array contents rather than array identity.
 */
package unnamed

class VibrationWaveform(
    val timings: LongArray,

    val amplitudes: IntArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as VibrationWaveform

        // The arrays are stored as given, not copied, so changing their elements later changes
        // equality and hash results.
        if (!timings.contentEquals(other.timings)) return false
        if (!amplitudes.contentEquals(other.amplitudes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timings.contentHashCode()
        result = 31 * result + amplitudes.contentHashCode()
        // Folds in a constant -1, as toString prints repeat=-1; equal waveforms still get equal
        // hashes.
        result = 31 * result - 1
        return result
    }

    override fun toString(): String {
        return "WaveformData(" +
            "timings=${timings.contentToString()}, " +
            "amplitudes=${amplitudes.contentToString()}, " +
            "repeat=-1" +
        ")"
    }
}
