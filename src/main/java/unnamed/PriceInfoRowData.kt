package unnamed

/**
 * One price row of the charging confirmation's price section: its label and the price text shown at its end
 * (declared nowhere; written from its callers: the section's rows build it from a label and a price, the
 * confirmation's park-and-charge section from a label and a value; the compiled restart lambdas take it under the
 * name LabelValue2).
 */
data class PriceInfoRowData(
    val label: String,
    val price: String,
)
