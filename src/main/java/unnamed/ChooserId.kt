package unnamed

/**
 * The time-based duration choice of a park-by-order area: from minimumMinutes to maximumMinutes
 * in steps of timeStepMinutes.
 */
data class ChooserId(
    val minimumMinutes: Int,
    val timeStepMinutes: Int,
    val maximumMinutes: Int,
) {
    /** How many durations the range offers, both ends included. */
    val optionCount: Int
        get() = (maximumMinutes - minimumMinutes) / timeStepMinutes + 1
}
