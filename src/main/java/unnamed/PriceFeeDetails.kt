package unnamed

/**
 * One fee of a charging's price (the price sheet's fee and service fee, the end time's fees of PriceDetailsBottomSheetState):
 * its amount with VAT, without VAT, the VAT amount and the VAT percentage.
 */
data class PriceFeeDetails(
    val amount: Double,
    val amountExclVat: Double,
    val vatAmount: Double,
    val vatPercentage: Double,
)
