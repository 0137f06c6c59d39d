/*
 * Holds one price estimate read from JSON through a Moshi adapter generated for the class. Key
 * names must match the payload exactly, including mixed casing such as parkingFeeVat beside
 * parkingFeeExclusiveVAT. Only priceInclVat, parkingFeeInclusiveVAT and currency are non-null with
 * no default, so JSON that lacks one of them, or gives it as null, makes parsing throw. Every
 * property with a default of null falls back to null when its key is absent.
 */
package net.quarotro.android.parking.flows.common.network.models

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("MoshiUsageRedundantJsonName")
data class PriceEstimate(
    @Json(name = "priceInclVat")
    val priceInclVat: Double,
    @Json(name = "transactionFeeInclusiveVAT")
    val transactionFeeInclusiveVAT: Double?,
    @Json(name = "parkingFeeInclusiveVAT")
    val parkingFeeInclusiveVAT: Double,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "transactionFeeExclusiveVAT")
    val transactionFeeExclusiveVAT: Double? = null,
    @Json(name = "transactionFeeVAT")
    val transactionFeeVAT: Double? = null,
    @Json(name = "parkingFeeExclusiveVAT")
    val parkingFeeExclusiveVAT: Double? = null,
    @Json(name = "parkingFeeVat")
    val parkingFeeVat: Double? = null,
    @Json(name = "priceExclVat")
    val priceExclVat: Double? = null,
    @Json(name = "priceVat")
    val priceVat: Double? = null,
    @Json(name = "start")
    val start: Long? = null,
    @Json(name = "end")
    val end: Long? = null,
    @Json(name = "promotionDiscountInclVat") val promotionDiscountInclVat: Double? = null,
    @Json(name = "extHubParkingBonus") val extHubParkingBonus: Double? = null,
    @Json(name = "coefficientTitle") val coefficientTitle: String? = null,
    @Json(name = "madridPollutionInfo") val madridPollutionInfo: String? = null,

    @Json(name = "vehicleTypeText") val vehicleTypeText: String? = null,
    @Json(name = "madridHubBonusPct") val madridHubBonusPct: Double? = null,
    @Json(name = "usableCredit") val usableCredit: Double? = null,
    @Json(name = "amountToPay") val amountToPay: Double? = null,
    @Json(name = "remainingCredit") val remainingCredit: Double? = null,

    )
