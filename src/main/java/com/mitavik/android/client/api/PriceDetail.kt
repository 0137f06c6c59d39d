/*
 * A serializable holder for one price breakdown: parking and service fee amounts before VAT, their
 * VAT and VAT percentages, discounts, start and stop times, and a total. Every field is mutable
 * and starts as null or false, so callers fill it after construction.
 */
package com.mitavik.android.client.api

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Holds the price details
 */
class PriceDetail : Serializable {
    var billingMethodId: Int? = null

    var parkingPriceExVatAmount: BigDecimal? = null

    var parkingVat: BigDecimal? = null

    var parkingVatPercentage: BigDecimal? = null

    var parkingStartTimeUtc: String? = null

    var parkingStopTimeUtc: String? = null

    var serviceFeeExVatAmount: BigDecimal? = null

    var serviceFeeVat: BigDecimal? = null

    var serviceFeeVatPercentage: BigDecimal? = null

    var timeZoneStandardName: String? = null

    var totalPrice: BigDecimal? = null

    var appliedDiscounts: ArrayList<String>? = null

    var parkingDiscount: BigDecimal? = null

    var isParkingAllowed: String? = null

    var isShowvat = false

    var parkingPrice: BigDecimal? = null

    var serviceFee: BigDecimal? = null

    var serviceFeeDiscount: BigDecimal? = null

    var isHasValidations = false

    constructor() {}
    /**
     * Copies only parkingPrice from the wire-level PriceDetail; every other field keeps its null
     * or false default.
     */
    constructor(parkingPrice: io.mitavik.api.reservation.wire.reservation.PriceDetail) {
        this.parkingPrice = parkingPrice.parkingPrice
    }
}
