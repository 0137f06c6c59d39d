package unnamed

/**
 * The operators whose price answer's own end time replaces the selected one on the set
 * confirmation (ParkingConfirmationViewModel.shouldUsePriceEndTime). The tree holds no list of
 * them: none.
 */
val priceEndTimeOperatorIds: Set<Long> = emptySet()
