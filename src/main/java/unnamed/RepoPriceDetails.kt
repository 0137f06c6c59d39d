/*
 * Price breakdown with item lines, the VAT-inclusive total, optional post-discount total and
 * discounts, and a currency.
 */
package unnamed

data class RepoPriceDetails(
    val items: List<PriceItemModel>,
    val totalCostInclVat: Double,
    val totalCostInclVatAfterDiscounts: Double?,
    val totalDiscounts: Double?,
    val currency: String
)
