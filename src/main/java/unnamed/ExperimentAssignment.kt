package unnamed

/**
 * The variation of an experiment that a flag evaluation assigned to the user.
 */
data class ExperimentAssignment(
    val experimentName: String,
    val variationIndex: Int,
)
