/*
 * Defines fee layouts as data subclasses of one sealed class, so a when over a value can match
 * each layout and read only the texts and fee items that layout carries.
 */
package net.quarotro.android.parking.flows.charging.start.confirm.section

import unnamed.FeeItem
import unnamed.PriceInfoRowData

sealed class ParkingSessionFeeSection {
    data class ChargeOnlyTariffBased(
        val headingLabel: String,
        val headingText: String,
        val fees: List<FeeItem>,
        val footerLabel: String,
        val footerText: String,
    ) : ParkingSessionFeeSection()

    data class ChargeOnlyTariffBasedCombined(
        val price: FeeItem,
        val serviceFee: FeeItem,
        val footerText: String,
    ) : ParkingSessionFeeSection()

    /**
     * Unlike the other layouts, the footer text here may be null.
     */
    data class ChargeOnlyTimeBased(
        val headingLabel: String,
        val headingValue: String,
        val feeItem: FeeItem,
        val footerText: String?,
    ) : ParkingSessionFeeSection()

    /**
     * Both price rows are nullable, so either may be absent.
     */
    data class ParkAndCharge(
        val headingText: String,
        val chargingPriceInfoData: PriceInfoRowData?,
        val parkingPriceInfoData: PriceInfoRowData?,
        val footerText: String,
    ) : ParkingSessionFeeSection()
}
