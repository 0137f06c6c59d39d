package unnamed

/**
 * privateMultipleMopInfo may be null, while businessMultipleMopInfo is always a list,
 * possibly empty.
 */
data class MultipleMopState(
    val privateMultipleMopInfo: PrivateMultipleMopInfo?,
    val businessMultipleMopInfo: List<BusinessMultipleMopInfo>,
)
