/*
 * Parking-availability details as a data class, so equals, hashCode and copy cover all ten
 * constructor properties.
 */
package com.mitavik.ondemand.api.refactor.models

import io.mitavik.api.shared.models.payments.PaymentOptionsResponse
import io.mitavik.api.shared.models.zone.DurationSelection
import io.mitavik.api.shared.models.zone.ParkingTimeInfo
import io.mitavik.api.shared.models.zone.PromotionCode
import io.mitavik.api.shared.models.zone.TimeBlock

/**
 * Every parameter has a default, so a no-argument instance reads as parking not allowed; only the
 * four var properties can change later.
 */
data class NewParkInfo(
    var isStartDuration:Boolean = false,
    val isParkingAllowed: Boolean = false,
    val isGroupParkingZone: Boolean = false,
    val parkingNotAllowedReason: String? = null,
    val timeBlocks: ArrayList<TimeBlock>? = null,
    var durationSelections: DurationSelection? = null,
    var maxParkingTime: ParkingTimeInfo? = null,
    var maxStopTimeLocal: String? = null,
    val promotion: ArrayList<PromotionCode>? = null,
    val paymentOptions: PaymentOptionsResponse? = null
)
