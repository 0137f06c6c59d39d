/*
 * Holds one price estimate as an immutable value: a required total, parking fee and currency, plus
 * many nullable amounts, texts and a start/end pair. equals and hashCode are written by hand and
 * walk the same properties in the same order. Both treat doubles by bit pattern, so NaN matches
 * NaN and 0.0 differs from -0.0. hashCode and toString also include a fixed false term named
 * isPriceFromOrderCore that has no property behind it.
 */
package unnamed

/**
 * Every property is a constructor val, so an instance never changes once built. Only priceInclVat,
 * parkingFeeInclusiveVAT and currency are non-null.
 */
public class PriceEstimateData(
    public val priceInclVat: Double,

    public val transactionFeeInclusiveVAT: Double?,

    public val parkingFeeInclusiveVAT: Double,

    public val currency: String,

    public val transactionFeeExclusiveVAT: Double?,

    public val transactionFeeVAT: Double?,

    public val parkingFeeExclusiveVAT: Double?,

    public val parkingFeeVat: Double?,

    public val extHubParkingBonus: Double?,

    public val coefficientTitle: String?,

    public val madridPollutionInfo: String?,

    public val vehicleTypeText: String?,

    public val madridHubBonusPct: Double?,

    public val madridStopUnusedTimeInMinutes: Long?,

    public val madridStopAmountSaved: Double?,

    public val amountToPay: Double?,

    public val usableCredit: Double?,

    public val remainingCredit: Double?,

    public val barcelonaPriceInfoTitle: String?,

    public val barcelonaPriceInfo: String?,

    public val start: Long?,

    public val end: Long?
) {
    // Nullable doubles are compared with equals(), consistent with hashCode()
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once, which skips the 22 property checks.
        if (this === other) return true
        // The two non-null doubles use compareTo, which follows Double.compare: NaN matches NaN
        // and 0.0 does not match -0.0. The nullable doubles are boxed and checked with
        // Double.equals, which gives the same answers, so nullability does not change a field's
        // outcome. The chain stops at the first mismatch.
        return other is PriceEstimateData &&
                priceInclVat.compareTo(other.priceInclVat) == 0 &&
                (transactionFeeInclusiveVAT as Any?) == other.transactionFeeInclusiveVAT &&
                parkingFeeInclusiveVAT.compareTo(other.parkingFeeInclusiveVAT) == 0 &&
                currency == other.currency &&
                (transactionFeeExclusiveVAT as Any?) == other.transactionFeeExclusiveVAT &&
                (transactionFeeVAT as Any?) == other.transactionFeeVAT &&
                (parkingFeeExclusiveVAT as Any?) == other.parkingFeeExclusiveVAT &&
                (parkingFeeVat as Any?) == other.parkingFeeVat &&
                (extHubParkingBonus as Any?) == other.extHubParkingBonus &&
                coefficientTitle == other.coefficientTitle &&
                madridPollutionInfo == other.madridPollutionInfo &&
                vehicleTypeText == other.vehicleTypeText &&
                (madridHubBonusPct as Any?) == other.madridHubBonusPct &&
                madridStopUnusedTimeInMinutes == other.madridStopUnusedTimeInMinutes &&
                (madridStopAmountSaved as Any?) == other.madridStopAmountSaved &&
                (amountToPay as Any?) == other.amountToPay &&
                (usableCredit as Any?) == other.usableCredit &&
                (remainingCredit as Any?) == other.remainingCredit &&
                barcelonaPriceInfoTitle == other.barcelonaPriceInfoTitle &&
                barcelonaPriceInfo == other.barcelonaPriceInfo &&
                start == other.start &&
                end == other.end
    }

    override fun hashCode(): Int {
        // Each later term is folded in as 31 * result + hash, with 0 for a null property. Int
        // overflow wraps silently, which only spreads the bits.
        var result = priceInclVat.hashCode()
        result = 31 * result + (transactionFeeInclusiveVAT?.hashCode() ?: 0)
        result = 31 * result + parkingFeeInclusiveVAT.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (transactionFeeExclusiveVAT?.hashCode() ?: 0)
        result = 31 * result + (transactionFeeVAT?.hashCode() ?: 0)
        result = 31 * result + (parkingFeeExclusiveVAT?.hashCode() ?: 0)
        result = 31 * result + (parkingFeeVat?.hashCode() ?: 0)
        result = 31 * result + (extHubParkingBonus?.hashCode() ?: 0)
        result = 31 * result + (coefficientTitle?.hashCode() ?: 0)
        result = 31 * result + (madridPollutionInfo?.hashCode() ?: 0)
        result = 31 * result + (vehicleTypeText?.hashCode() ?: 0)
        result = 31 * result + (madridHubBonusPct?.hashCode() ?: 0)
        // isPriceFromOrderCore is always false
        result = 31 * result + false.hashCode()
        // The constant false term sits between madridHubBonusPct and this field. equals has no
        // matching check, and that is consistent because a constant adds the same amount to every
        // instance's hash.
        result = 31 * result + (madridStopUnusedTimeInMinutes?.hashCode() ?: 0)
        result = 31 * result + (madridStopAmountSaved?.hashCode() ?: 0)
        result = 31 * result + (amountToPay?.hashCode() ?: 0)
        result = 31 * result + (usableCredit?.hashCode() ?: 0)
        result = 31 * result + (remainingCredit?.hashCode() ?: 0)
        result = 31 * result + (barcelonaPriceInfoTitle?.hashCode() ?: 0)
        result = 31 * result + (barcelonaPriceInfo?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the properties in hashCode's order and prints isPriceFromOrderCore as the literal
     * false. A null property prints as null through the string template.
     */
    override fun toString(): String =
        "PriceEstimateData(priceInclVat=$priceInclVat, transactionFeeInclusiveVAT=$transactionFeeInclusiveVAT, parkingFeeInclusiveVAT=$parkingFeeInclusiveVAT, currency=$currency, transactionFeeExclusiveVAT=$transactionFeeExclusiveVAT, transactionFeeVAT=$transactionFeeVAT, parkingFeeExclusiveVAT=$parkingFeeExclusiveVAT, parkingFeeVat=$parkingFeeVat, extHubParkingBonus=$extHubParkingBonus, coefficientTitle=$coefficientTitle, madridPollutionInfo=$madridPollutionInfo, vehicleTypeText=$vehicleTypeText, madridHubBonusPct=$madridHubBonusPct, isPriceFromOrderCore=false, madridStopUnusedTimeInMinutes=$madridStopUnusedTimeInMinutes, madridStopAmountSaved=$madridStopAmountSaved, amountToPay=$amountToPay, usableCredit=$usableCredit, remainingCredit=$remainingCredit, barcelonaPriceInfoTitle=$barcelonaPriceInfoTitle, barcelonaPriceInfo=$barcelonaPriceInfo, start=$start, end=$end)"
}
