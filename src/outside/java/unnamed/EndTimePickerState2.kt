/*
 * Holds a selected time and the LongRange of allowed times, with hand-written equals, hashCode and
 * toString over both fields.
 */
package unnamed

public class EndTimePickerState(
    public val selectedTime: Long,
    public val limits: LongRange,
) {
    /**
     * Two states are equal only when both selectedTime and limits match; LongRange equality
     * compares bounds and treats any two empty ranges as equal.
     */
    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }

            other !is EndTimePickerState -> {
                return false
            }

            selectedTime != other.selectedTime -> {
                return false
            }

            limits != other.limits -> {
                return false
            }

            else -> {
                return true
            }
        }
    }

    /**
     * Hashes the same two fields, so equal states hash equally.
     */
    public override fun hashCode(): Int {
        var result: Int = selectedTime.hashCode()
        result = 31 * result + limits.hashCode()
        return result
    }

    public override fun toString(): String {
        return "EndTimePickerState(selectedTime=$selectedTime, limits=$limits)"
    }
}
