/*
 * Holds a price estimate for ending a charge: a currency and a total amount split into net, VAT
 * and VAT rate, then the same four figures for a service fee. Equality, hashCode and copy come
 * from the data class.
 */
package unnamed

data class ChargingEndTimeEstimatePriceData(
    val currency: String?,
    val amount: Double,
    val amountExclVat: Double,
    val amountVat: Double,
    val amountVatPercentage: Double,
    val serviceFeeAmount: Double,
    val serviceFeeAmountExclVat: Double,
    val serviceFeeAmountVat: Double,
    val serviceFeeVatPercentage: Double,
) {
    /**
     * Overrides the generated toString with the same layout; a null currency is printed as "null"
     * because StringBuilder.append writes null that way.
     */
    override fun toString(): String = buildString {
        append("ChargingEndTimeEstimatePriceData(currency=")
        append(currency)
        append(", amount=")
        append(amount)
        append(", amountExclVat=")
        append(amountExclVat)
        append(", amountVat=")
        append(amountVat)
        append(", amountVatPercentage=")
        append(amountVatPercentage)
        append(", serviceFeeAmount=")
        append(serviceFeeAmount)
        append(", serviceFeeAmountExclVat=")
        append(serviceFeeAmountExclVat)
        append(", serviceFeeAmountVat=")
        append(serviceFeeAmountVat)
        append(", serviceFeeVatPercentage=")
        append(serviceFeeVatPercentage)
        append(")")
    }
}
