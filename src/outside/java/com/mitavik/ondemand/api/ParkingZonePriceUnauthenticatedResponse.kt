/*
 * Holds the zone price quote that getUnauthZonePrice returns. Mutable fields with defaults let a
 * deserializer fill only what the reply contains, leaving the rest null or false.
 */
package com.mitavik.ondemand.api

import io.mitavik.api.shared.models.PriceDetail
import io.mitavik.api.shared.models.zone.AddPromoErrors
import io.mitavik.api.shared.models.zone.ParkingTimeInfo

class ParkingZonePriceUnauthenticatedResponse {
    var selectedPromoErrors: String? = null
    var currency: String? = null
    var isHasAddPromoErrors = false
    /**
     * Start and stop times are kept as unparsed strings, each in a local and a UTC form.
     */
    var parkingStartTimeLocal: String? = null
    var timeZoneStandardName: String? = null
    var price: List<PriceDetail>? = null
    var parkingStartTimeUtc: String? = null
    var parkingStopTimeLocal: String? = null
    var currencySymbol: String? = null
    var cultureCode: String? = null
    var isParkingAllowed = false
    var parkingStopTimeUtc: String? = null
    var addPromoErrors: AddPromoErrors? = null
    var isHasPromoErrors = false
    var maxParkingTime: ParkingTimeInfo? = null
    var parkingNotAllowedReason: String? = null
}
