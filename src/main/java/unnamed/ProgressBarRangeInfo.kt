/*
 * Describes a progress value together with its allowed range and step count, with value equality
 * over all three fields. Construction rejects a NaN current value, and a shared indeterminate
 * instance uses zero throughout.
 */
package unnamed

public class ProgressBarRangeInfo public constructor(
    public val current: Float,
    public val range: ClosedFloatingPointRange<Float>,
    public val steps: Int
) {

    init {
        // Float.NaN throws IllegalArgumentException here.
        require(!current.isNaN()) { "current must not be NaN" }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProgressBarRangeInfo) {
            return false
        }
        if (current != other.current) {
            return false
        }
        return if (range != other.range) {
            false
        } else {
            steps == other.steps
        }
    }

    public override fun hashCode(): Int {
        // Combines current, range and steps with multiplier 31; steps is added last, so it only
        // shifts the final value.
        val i = current.hashCode() * 31
        return (range.hashCode() + i) * 31 + steps
    }

    public override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }

    public companion object {

        /**
         * Zero current, a zero-width 0..0 range and zero steps.
         */
        public val Indeterminate: ProgressBarRangeInfo = ProgressBarRangeInfo(0.0f, 0.0f..0.0f, 0)
    }
}
