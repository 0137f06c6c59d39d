/*
 * Carries optional taxable-time parameters for a parking, where every one of the five fields may
 * be null.
 */
package unnamed

data class TaxableParkingParams(
    val changeProductPackageId: Long?,
    val startOfTaxableTime: Long?,
    val endOfTaxableTime: Long?,
    val previousParkingEndDate: String?,
    val preventMinutes: Int?,
) {
    /**
     * Prints under the shorter name Params, with all five fields.
     */
    override fun toString(): String =
        "Params(changeProductPackageId=$changeProductPackageId, startOfTaxableTime=$startOfTaxableTime" +
            ", endOfTaxableTime=$endOfTaxableTime, previousParkingEndDate=$previousParkingEndDate" +
            ", preventMinutes=$preventMinutes)"
}
