package unnamed

/**
 * privateMultipleMopPaymentInfo may be null, while businessMultipleMopInfo is always a list,
 * possibly empty.
 */
data class MultipleMopState(
    val privateMultipleMopPaymentInfo: ParkingPreviewData?,
    val businessMultipleMopInfo: List<BusinessMopInfo>,
)
