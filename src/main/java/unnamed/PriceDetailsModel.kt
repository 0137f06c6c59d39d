package unnamed

/**
 * What the charging price sheet (PriceDetailsBottomSheet, charging/common/ui) shows, as the update charging page
 * builds it: a header, title and description; a calculated price's range (min, max), cost, end time summary,
 * currency, unit and VAT text; a fee price's description with its fee and service fee breakdowns. Absent fields show
 * nothing.
 */
data class PriceDetailsModel(
    val header: String?,
    val title: String?,
    val description: String?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val cost: Double?,
    val endTimeSummary: String?,
    val currency: String?,
    val unit: String?,
    val vatInfo: String?,
    val feeDescription: String?,
    val feeData: PriceFeeDetails?,
    val serviceFeeData: PriceFeeDetails?,
)
