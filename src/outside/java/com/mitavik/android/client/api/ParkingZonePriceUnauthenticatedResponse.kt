/*
 * Holds the reply to an unauthenticated zone price query. It carries a list of PriceDetail
 * entries, currency and culture for formatting, whether parking is allowed and why not, local and
 * UTC start and stop times, promo error flags, and the maximum parking time.
 */
package com.mitavik.android.client.api

/**
 * Used for requesting parking zone prices without being logged in.
 */
class ParkingZonePriceUnauthenticatedResponse {
    var price: List<PriceDetail>? = null

    var cultureCode: String? = null

    var currencySymbol: String? = null

    var currency: String? = null

    var isParkingAllowed = false

    var parkingNotAllowedReason: String? = null

    var parkingStopTimeLocal: String? = null

    var parkingStopTimeUtc: String? = null

    var parkingStartTimeLocal: String? = null

    var parkingStartTimeUtc: String? = null

    var timeZoneStandardName: String? = null
    var addPromoErrors: AddPromoErrors? = null
    var isHasAddPromoErrors = false

    var isHasPromoErrors = false

    var selectedPromoErrors: String? = null

    var maxParkingTime: ParkingTimeInfo? = null
}
