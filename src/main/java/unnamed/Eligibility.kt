package unnamed

/**
 * A parking user's subscription eligibility, as the eligibility response gives it; possibleProducts holds the ids of
 * the packages the user may take.
 */
data class Eligibility(
    val isEligible: Boolean,
    val showNewBadge: Boolean,
    val hasSubscription: Boolean,
    val possibleProducts: Set<Long>,
)
